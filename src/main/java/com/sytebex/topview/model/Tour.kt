/*
 * Holds one tour as mapped from JSON by Gson, each field bound to the key in its SerializedName
 * annotation. packageId has no annotation, so Gson matches it by its own name. Two helpers
 * classify the tour from provider, tourCode and isExternalChannel.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.util.TourUtils

data class Tour(

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("TourCode")
    val tourCode: String,

    @SerializedName("NFCEnabled")
    val nfcEnabled: Boolean? = false,

    @SerializedName("ReservationState")
    var reservationStatus: String? = null,

    @SerializedName("Category")
    val category: String? = null,

    @SerializedName("ReservationRequired")
    val reservationRequired: Boolean? = false,

    @SerializedName("OrderNumber")
    var orderNumber: Int = 0,

    var packageId: Int = 0,

    @SerializedName("AdmissionType")
    val admissionType: String? = null,

    @SerializedName("Provider")
    val provider: String? = null,

    @SerializedName("OrderExpirationDate")
    val orderExpirationDate: String? = null,

    @SerializedName("IsSingleEntry")
    var isSingleEntry: Boolean? = false,

    @SerializedName("ChannelType")
    var channelType: ChannelType? = null,

    @SerializedName("Rules")
    var rules: List<TourRule>? = null,

    @SerializedName("IsExternalChannel")
    val isExternalChannel: Boolean? = null,

    @SerializedName("ShouldSkipDateSelection")
    val shouldSkipDateSelection: Boolean? = null,

    @SerializedName("DoesNotDockAtLiberty")
    val doesNotDockAtLiberty: Boolean? = null
) {
    companion object {
        const val PROVIDER_BRCP = "brcp"
    }

    /**
     * Exact, case-sensitive match, so a null provider or "BRCP" gives false.
     */
    fun isBrcp(): Boolean {
        return provider == PROVIDER_BRCP
    }

    fun isExternalTour(): Boolean {
        // An explicit isExternalChannel value wins outright, even false. Only when it is null is
        // the result derived: true if provider is not "brcp" (a null provider counts) or tourCode
        // matches any of the three TourUtils checks. Example: null flag, provider "brcp" and no
        // code match gives false.
        return isExternalChannel ?: (
            provider != PROVIDER_BRCP ||
            TourUtils.isCityCruiseTourLondon(tourCode) ||
            TourUtils.isAfternoonTeaCruise(tourCode) ||
            TourUtils.isVentrataEdgeTour(tourCode)
        )
    }
}
