/*
 * Carries a reservation result, read by Gson from the named JSON keys, between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Android finds the Creator
 * through the public CREATOR field.
 */
package com.sytebex.topview.model.brcp.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.PaymentInfo

class CreateReservationResponse(
    @SerializedName("TransactionID") val transactionId: String,
    @SerializedName("PaymentInfo") val paymentInfo: PaymentInfo? = null,
    @SerializedName("reservationIds") val reservationIds: List<Int> = emptyList(),
    @SerializedName("Token") val token: String? = null,
    @SerializedName("LocationID") val locationId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // PaymentInfo is Serializable; a null paymentInfo is written as null.
        parcel.writeSerializable(paymentInfo)
        // The list is written as a count followed by each id, so the reader knows how many ints to
        // take; an empty list writes only 0.
        parcel.writeInt(reservationIds.size)
        for (reservationId in reservationIds) {
            parcel.writeInt(reservationId)
        }
        parcel.writeString(token)
        parcel.writeString(locationId)
    }

    class Creator : Parcelable.Creator<CreateReservationResponse> {
        override fun createFromParcel(parcel: Parcel): CreateReservationResponse {
            val transactionId = parcel.readString()!!
            val paymentInfo = parcel.readSerializable() as PaymentInfo?

            val reservationIdsSize = parcel.readInt()
            // Uses the count written before the ids as the capacity; for ids [3, 7] the parcel
            // holds 2, 3, 7.
            val reservationIds = ArrayList<Int>(reservationIdsSize)

            repeat(reservationIdsSize) {
                reservationIds.add(parcel.readInt())
            }

            val token = parcel.readString()
            val locationId = parcel.readString()

            return CreateReservationResponse(
                transactionId = transactionId,
                paymentInfo = paymentInfo,
                reservationIds = reservationIds,
                token = token,
                locationId = locationId
            )
        }

        override fun newArray(size: Int): Array<CreateReservationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateReservationResponse> = Creator()
    }
}
