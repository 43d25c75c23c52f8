/*
 * Envelope of the TopView reservation lock answer, which convertToCreateReservationResponse
 * reshapes into the CreateReservationResponse that the BRCP createReservation call returns.
 */
package com.sytebex.topview.network.topview.responses

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.PaymentInfo
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse

class ReservationLockResponse(
    @SerializedName("Data") val data: LockData? = null,
    @SerializedName("Success") val isSuccess: Boolean = false,
    @SerializedName("Message") val message: String? = null
) {
    /** total is what the held places cost, 0 for a first reservation. */
    class LockData(
        @SerializedName("TransactionID") val transactionId: String? = null,
        @SerializedName("ReservationLockIds") val reservationLockIds: List<Int>? = null,
        @SerializedName("Total") val total: Double? = null
    )

    /**
     * Null when Data is absent. A missing transaction id becomes an empty string and missing lock
     * ids an empty list. A null total becomes PaymentInfo(null), which reads as free.
     */
    fun convertToCreateReservationResponse(): CreateReservationResponse? = data?.let {
        CreateReservationResponse(
            transactionId = it.transactionId ?: "",
            paymentInfo = PaymentInfo(it.total),
            reservationIds = it.reservationLockIds.orEmpty()
        )
    }
}
