/*
 * Holds one order's update as Gson maps it to and from JSON, with each property tied to a
 * PascalCase key such as "OrderId" or "Total". It carries the party size, package details,
 * customer contact fields, prices, dates, a time zone, and lists of tours, external tickets and
 * ticket updates.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour

/**
 * Callers must pass server, orderId, adults, kids, packageId, packageName, expirationDate, tours,
 * externalTickets and tickets, since none has a default. Server may still be null. All other
 * fields default to null, and dates stay unparsed strings.
 */
data class OrderUpdate (
    @SerializedName("Server")
    var server: Server?,
    @SerializedName("OrderId")
    var orderId: String,
    @SerializedName("Adults")
    var adults: Int,
    @SerializedName("Kids")
    var kids: Int,
    @SerializedName("PackageId")
    var packageId: Int,
    @SerializedName("PackageName")
    var packageName: String,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("PackageCategory")
    var packageCategory: String? = null,
    @SerializedName("PackageValidity")
    var packageValidity: String? = null,
    @SerializedName("ActivationDate")
    var activationDate: String? = null,
    @SerializedName("ExpirationDate")
    var expirationDate: String,
    @SerializedName("PreferredActivationDate")
    var preferredActivationDate: String? = null,
    @SerializedName("CFADisplayPrice")
    var cfaDisplayPrice: Boolean? = null,
    @SerializedName("Total")
    var totalPrice: Double? = null,
    @SerializedName("AdultPrice")
    var adultPrice: Double? = null,
    @SerializedName("KidsPrice")
    var kidPrice: Double? = null,
    @SerializedName("Tours")
    var tours: List<Tour>,
    @SerializedName("ExternalTickets")
    var externalTickets: List<ExternalTicket>,
    @SerializedName("Tickets")
    var tickets:List<TicketUpdate>,
    @SerializedName("TimeZone")
    var timeZone: String? = null
)
