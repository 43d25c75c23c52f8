package com.sytebex.topview.util

import com.sytebex.topview.App
import com.sytebex.topview.model.brcp.Server

object SquareUtils {
    /** The Square location that takes the current server's payments; these are placeholders. */
    fun getLocationId(): String = when (App.server) {
        Server.NYC -> "SQUARE_LOCATION_ID_NYC"
        Server.LDN -> "SQUARE_LOCATION_ID_LDN"
    }
}
