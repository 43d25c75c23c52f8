package com.sytebex.topview.model.brcp

/**
 * The backend region an order belongs to. Room stores the constant's name ("NYC" or "LDN"), and
 * Gson reads the same names; timeZoneId is the region's Joda/java.time zone id.
 */
enum class Server(val timeZoneId: String) {
    NYC("America/New_York"),
    LDN("Europe/London")
}
