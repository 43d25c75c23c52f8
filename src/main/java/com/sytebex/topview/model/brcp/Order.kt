package com.sytebex.topview.model.brcp

import com.sytebex.topview.model.Tour

/**
 * A downloaded order (orders table). The first 21 parameters are the columns in the order that
 * OrderDao_Impl passes; tours, external tickets and tickets travel with an order built from a
 * backend answer and are not stored in this table.
 */
data class Order @JvmOverloads constructor(
    val server: Server,
    val orderId: String,
    val adults: Int,
    val kids: Int,
    val packageId: Int,
    val packageName: String,
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    val packageCategory: String? = null,
    val packageValidity: String,
    val activationDate: String?,
    val expirationDate: String,
    var preferredActivationDate: String?,
    val redemptionTime: String? = null,
    val timeOfSale: String,
    val cfaDisplayPrice: Boolean?,
    val totalPrice: Double?,
    val adultPrice: Double?,
    val kidPrice: Double?,
    val timeZone: String? = null,
    val tours: List<Tour> = emptyList(),
    val externalTickets: List<ExternalTicket> = emptyList(),
    val tickets: List<Ticket> = emptyList(),
) {
    /**
     * True while the pass is neither activated nor given a preferred start date.
     */
    val needsActivationDate: Boolean
        get() = activationDate.isNullOrEmpty() && preferredActivationDate.isNullOrEmpty()
}
