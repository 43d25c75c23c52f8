/*
 * Holds one ticket record carried as JSON, with Gson binding each property to the capitalized key
 * in its SerializedName annotation, so renaming a Kotlin property leaves the JSON format
 * unchanged.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay as nullable strings and are not parsed here; only the three var
 * properties can be reassigned after the object is built.
 */
data class ExternalTicket(
    @SerializedName("AssociatedTicketNumber")
    var associatedTicketNumber: String,
    @SerializedName("Code")
    var code: String,
    @SerializedName("IsAdult")
    val isAdult: Boolean,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("EndDate")
    val endDate: String?,
    @SerializedName("AvailableCodeFormats")
    val availableCodeFormats: List<String>? = emptyList(),
    @SerializedName("AssociatedTourCodes")
    val associatedTourCodes: List<String>,
    @SerializedName("AssociatedCodeFormats")
    var associatedCodeFormats: List<String>? = emptyList(),
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = emptyList(),
    @SerializedName("Usages")
    val usage: List<Usage>? = null,
)
