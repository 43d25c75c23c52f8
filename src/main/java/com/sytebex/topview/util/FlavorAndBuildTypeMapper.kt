package com.sytebex.topview.util

import com.sytebex.topview.BuildConfig
import com.sytebex.topview.model.brcp.Server

/** Names this build and its Square application to the backends. */
object FlavorAndBuildTypeMapper {
    fun mapAppIdentifier(): String = BuildConfig.APPLICATION_ID

    /** Each server takes card payments through its own Square application; these are placeholders. */
    fun mapSquareApplicationId(server: Server): String = when (server) {
        Server.NYC -> "SQUARE_APPLICATION_ID_NYC"
        Server.LDN -> "SQUARE_APPLICATION_ID_LDN"
    }
}
