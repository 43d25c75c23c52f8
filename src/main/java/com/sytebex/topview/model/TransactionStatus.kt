/*
 * Holds a package and ticket status record that Gson decodes from JSON and that is passed between
 * Android components as a Parcelable. Gson fills each property from its SerializedName key. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, with booleans
 * stored as ints and tours stored as a count followed by each entry.
 */
package com.sytebex.topview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Gson matches the SerializedName keys, not the property names, so renaming a property leaves the
 * JSON key unchanged; errorMessage is the only nullable field.
 */
data class TransactionStatus(
    @SerializedName("PackageId")
    val packageId: Int,
    @SerializedName("PackageName")
    val packageName: String,
    @SerializedName("PackageValidity")
    val packageValidity: String,
    @SerializedName("PriorityBoarding")
    val priorityBoarding: Boolean,
    @SerializedName("HasCashProcessingFee")
    val hasCashProcessingFee: Boolean,
    @SerializedName("HasCardProcessingFee")
    val hasCardProcessingFee: Boolean,
    @SerializedName("PrioirityBoardingFee")
    val prioirityBoardingFee: Int,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Adults")
    val adults: Int,
    @SerializedName("Kids")
    val kids: Int,
    @SerializedName("n1")
    val n1: Int,
    @SerializedName("n2")
    val n2: Int,
    @SerializedName("redemptionTime")
    val redemptionTime: String,
    @SerializedName("AdmissionType")
    val admissionType: String,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("Tours")
    val tours: List<Tours>,
        @SerializedName("IsPartial")
        val isPartial: Boolean,
        @SerializedName("AvailableRedeemedAdults")
        val redeemedAdults: Int,
        @SerializedName("AvailableRedeemedKids")
        val redeemedKids: Int,
        @SerializedName("GroupId")
        val groupId:String,
        @SerializedName("TicketNumbers")
        val ticketNumbers:String,

        ):Parcelable{
    /**
     * Reads fields back in writeToParcel's order; the !! on every string except errorMessage makes
     * a null string in the parcel throw NullPointerException, and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            // tours are written as a count followed by each tour, without per-item markers
            parcel.readInt().let { size ->
                ArrayList<Tours>(size).apply {
                    // A size of 0 yields an empty list; a size of 2 makes two createFromParcel
                    // calls, each consuming one tour's fields in sequence.
                    for (i in 0 until size) {
                        // This relies on the Tours creator reading exactly what
                        // Tours.writeToParcel wrote, since no per-item type marker is present.
                        add(parcelableCreator<Tours>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,        ) {
    }

    /**
     * Adding a field means inserting its write and its read at matching positions, or every later
     * field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packageId)
        parcel.writeString(packageName)
        parcel.writeString(packageValidity)
        parcel.writeInt(if (priorityBoarding) 1 else 0)
        parcel.writeInt(if (hasCashProcessingFee) 1 else 0)
        parcel.writeInt(if (hasCardProcessingFee) 1 else 0)
        parcel.writeInt(prioirityBoardingFee)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(adults)
        parcel.writeInt(kids)
        parcel.writeInt(n1)
        parcel.writeInt(n2)
        parcel.writeString(redemptionTime)
        parcel.writeString(admissionType)
        // writeString accepts null, and readString in the constructor returns it as null.
        parcel.writeString(errorMessage)
        // The count comes first so the reader knows how many tours to read.
        parcel.writeInt(tours.size)
        for (i in 0 until tours.size){
            tours[i].writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPartial)1 else 0)
        parcel.writeInt(redeemedAdults)
        parcel.writeInt(redeemedKids)
        parcel.writeString(groupId)
        parcel.writeString(ticketNumbers)
    }

    /**
     * Returns 0 because the written fields are only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionStatus> {
        override fun createFromParcel(parcel: Parcel): TransactionStatus {
            return TransactionStatus(parcel)
        }

        /**
         * The framework fills these slots later.
         */
        override fun newArray(size: Int): Array<TransactionStatus?> {
            return arrayOfNulls(size)
        }
    }

}
