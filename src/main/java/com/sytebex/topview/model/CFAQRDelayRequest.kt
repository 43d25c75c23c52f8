/*
 * Gson request body that sends the device, OS, app version and app identifier under capitalized
 * keys; any of them may be null.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

class CFAQRDelayRequest {
    @SerializedName("Device") var device: String? = null
    @SerializedName("OS") var os: String? = null
    @SerializedName("AppVersion") var appVersion: String? = null
    @SerializedName("AppIdentifier") var appIdentifier: String? = null
}
