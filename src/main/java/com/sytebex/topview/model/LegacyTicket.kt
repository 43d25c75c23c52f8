/*
 * Holds one ticket as read from JSON by Gson, where @SerializedName gives the key and unannotated
 * properties use their own names, and lets Android pass it between components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so both lists
 * must change together. Derived properties split authCode into a 12-character order id and a
 * numeric sequence suffix, and read expiry from activeStatus. A code of exactly 12 characters has
 * an orderId but no sequenceNumber.
 */
package com.sytebex.topview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover only the primary-constructor
 * properties listed here.
 */
data class LegacyTicket(
    var id:                          Int     = 0,
    @SerializedName("PackageId")
    var packageId:                  Int     = 0,
    @SerializedName("PackageName")
    var packageName:                String? = null,
    @SerializedName("PackageValidity")
    var packageValidity:            String? = null,
    @SerializedName("PriorityBoarding")
    var priorityBoarding:           Boolean?= null,
    @SerializedName("StartDate")
    var startDate:                  String? = null,
    @SerializedName("EndDate")
    var endDate:                    String? = null,
    @SerializedName("Adults")
    var adults:                     Int     = 0,
    @SerializedName("Kids")
    var kids:                       Int     = 0,
    @SerializedName("n1")
    var n1:                         Int     = 0,
    @SerializedName("n2")
    var n2:                         Int     = 0,
    @SerializedName("redemptionTime")
    var redemptionTime:             String? = null,
    @SerializedName("IsFutureDate")
    var isFutureDate:               Boolean = false,
    var authCode:                   String? = null,
    var extensionList:              String? = null,
    var isAdult:                    Boolean = true,
    @SerializedName("activeStatus")
    var activeStatus:               String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage:               String? = null,
    @SerializedName("RedeemedAdults")
    var redeemedAdults:             Int     = 0,
    @SerializedName("RedeemedKids")
    var redeemedKids:               Int     = 0,
    @SerializedName("IsPartial")
    var partial:                    Boolean?= null,
    @SerializedName("GroupId")
    var groupId:                    String? = null,
    @SerializedName("Longitude")
    var longitude: Double                   = 0.0,
    @SerializedName("Device")
    var device:     String?          		= null,
    @SerializedName("Operative_system")
    var operative_system: String?    		= null,
    var arrayId: Int                        = 0,
    @SerializedName("Latitude")
    var latitude: Double                    = 0.0,
    @SerializedName("Altitude")
    var altitude: Double                    = 0.0,
    var wasMigrated: Boolean                = false,
) : Parcelable {

    // These three body properties are not constructor parameters, so they are ignored by equals
    // and copy and are not parcelled; after a Parcel round trip they are back to their defaults.
    var category: String?                       = null
    var shouldDisplayQrCodeForExternalTicket = false
    var validUntilForExternalTicket: String? = null

    // Each read takes the next value in writeToParcel's order, and a misplaced read shifts every
    // later field. A nullable Boolean is a presence int followed by a value int only when the
    // presence int is non-zero.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    // For example, priorityBoarding = true writes 1 then 1, false writes 1 then 0, and null writes
    // a single 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(packageId)
        parcel.writeString(packageName)
        parcel.writeString(packageValidity)
        // The presence flag comes first so the reader knows whether a second int follows.
        parcel.writeInt(if (priorityBoarding == null) 0 else 1)
        priorityBoarding?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeInt(adults)
        parcel.writeInt(kids)
        parcel.writeInt(n1)
        parcel.writeInt(n2)
        parcel.writeString(redemptionTime)
        parcel.writeInt(if (isFutureDate) 1 else 0)
        parcel.writeString(authCode)
        parcel.writeString(extensionList)
        parcel.writeInt(if (isAdult) 1 else 0)
        parcel.writeString(activeStatus)
        parcel.writeString(errorMessage)
        parcel.writeInt(redeemedAdults)
        parcel.writeInt(redeemedKids)
        parcel.writeInt(if (partial == null) 0 else 1)
        partial?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(groupId)
        parcel.writeDouble(longitude)
        parcel.writeString(device)
        parcel.writeString(operative_system)
        parcel.writeInt(arrayId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(altitude)
        parcel.writeInt(if (wasMigrated) 1 else 0)
    }

    // Zero means the parcelled content holds no file descriptors.
    override fun describeContents(): Int = 0

    // The sequence number follows the first 12 characters of the authorization code;
    // for non-adult tickets the adult count is subtracted from it.
    val sequenceNumber: Int?
        get() = this.authCode?.let { code ->
            if (code.length > 12) {
                // For a code such as twelve characters followed by "0007", the suffix parses to 7;
                // a non-numeric or out-of-range suffix gives null, and so does the whole property.
                val sequenceCode =
                    code.substring(12).toIntOrNull()

                sequenceCode?.let { validCode ->
                    if (this.isAdult)
                        // Adult tickets use the suffix as it stands.
                        validCode
                    else
                        validCode - this.adults
                }
            } else {
                // Codes of 12 characters or fewer have no suffix to parse, so the result is null.
                // A null authCode also gives null.
                null
            }
        }

    // Whether the status says expired; Repository.updateTicketExpirations sets it once the end date
    // has passed.
    val isExpired: Boolean
        get() = activeStatus?.contains("EXPIRED", ignoreCase = true) == true

    // The orderId is the first 12 characters of the authorization code.
    val orderId: String?
        get() = this.authCode?.takeIf { it.length >= 12 }?.substring(0..11)

    // Android looks up the static field named CREATOR to rebuild a parcelled object, which is why
    // the companion carries that name.
    companion object CREATOR : Parcelable.Creator<LegacyTicket> {
        override fun createFromParcel(parcel: Parcel): LegacyTicket {
            // This delegates to the Parcel constructor, so field order there decides the result.
            return LegacyTicket(parcel)
        }

        override fun newArray(size: Int): Array<LegacyTicket?> {
            // Slots start as null and are filled by the Parcel framework.
            return arrayOfNulls(size)
        }
    }
}

/** The older screens' name for the ticket of ticket_table. */
typealias Ticket = LegacyTicket
