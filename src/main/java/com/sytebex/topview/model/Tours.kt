/*
 * Parcelable pairing of a tour's numeric ID and name, read from "TourID" and "Name".
 */
package com.sytebex.topview.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tours(@SerializedName("TourID") val tourID : Int, @SerializedName("Name") val name : String) : Parcelable
