package com.sytebex.topview.model

import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper

/** The app's identity and OS for a device, as the proxy requests send them. */
class LocationAndOsRequest(
    val uuid: String,
    val appIdentifier: String? = FlavorAndBuildTypeMapper.mapAppIdentifier(),
    val os: String? = Const.OS
)
