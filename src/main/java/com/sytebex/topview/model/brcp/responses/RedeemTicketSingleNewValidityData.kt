/*
 * Models the payload returned when a single ticket is redeemed, with each property filled from the
 * JSON key named in its SerializedName annotation. It holds the order and package, adult and kid
 * counts, the redeemed tickets and tours, optional customer details, validity and activation
 * dates, and prices. Dates and times stay as raw strings, so any parsing or time zone handling is
 * left to the code that reads them.
 */
package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.TicketInfo

/**
 * The price fields, the display-price flag and the time zone are var, so callers can set them
 * after the object is built, while every other property is fixed once created.
 */
data class RedeemTicketSingleNewValidityData(
    @SerializedName("OrderId") val orderId:String,
    @SerializedName("Server") val server: Server?,
    @SerializedName("PackageId") val packageId:Int,
    @SerializedName("PackageName") val packageName:String,
    @SerializedName("redemptionTime") val redemptionTime:String,
    @SerializedName("Tickets") val tickets:List<TicketInfo>,
    @SerializedName("TimeOfSale") val timeOfSale:String,
    @SerializedName("Tours") val tours: List<Tour>,
    @SerializedName("Adults") val adults:Int,
    @SerializedName("Kids") val kids:Int,
    @SerializedName("ExternalTickets") val externalTickets:List<ExternalTicket>? = null,
    @SerializedName("PreferredActivationDate") val preferredActivationDate:String? = null,
    @SerializedName("ActivationDate") val activationDate:String? = null,
    @SerializedName("ExpirationDate") val expirationDate:String? = null,
    @SerializedName("FirstName") val firstName:String? = null,
    @SerializedName("LastName") val lastName:String? = null,
    @SerializedName("Email") val email:String? = null,
    @SerializedName("CFADisplayPrice") var cfaDisplayPrice:Boolean? = null,
    @SerializedName("Total") var totalPrice:Double? = null,
    @SerializedName("AdultPrice") var adultPrice:Double? = null,
    @SerializedName("KidsPrice") var kidPrice:Double? = null,
    @SerializedName("PackageValidity") val packageValidity:String,
    @SerializedName("TimeZone") var timeZone:String? = null,
)
