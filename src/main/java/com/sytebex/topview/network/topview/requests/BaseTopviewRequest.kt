/*
 * Common fields every Topview request body inherits, each sent under the JSON key in its
 * SerializedName annotation.
 */
package com.sytebex.topview.network.topview.requests

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.requests.BaseBrcpRequest
import com.sytebex.topview.model.brcp.requests.DeviceRequestTime
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper

/**
 * Default values are evaluated on each construction, so every request gets a fresh
 * DeviceRequestTime. The app version keeps only the text before the first hyphen, so "2.4.1-beta"
 * would become "2.4.1".
 */
open class BaseTopviewRequest(
    @SerializedName("AppIdentifier") val appIdentifier: String? = FlavorAndBuildTypeMapper.mapAppIdentifier(),
    @SerializedName("OS") var os: String? = Const.OS,
    @SerializedName("Device") var device: String? = null,
    @SerializedName("AppVersion") var appVersion: String? = "2.4.1".split("-")[0],
    @SerializedName("clientId") var clientId: String? = "YOUR_CLIENT_ID",
    @SerializedName("DeviceRequestTime") val deviceRequestTime: DeviceRequestTime = BaseBrcpRequest.getCurrentTimes()
        .let {
            DeviceRequestTime(it.first, it.second)
        }
)
