package com.sytebex.topview.model

/**
 * The screen a reservation or tickets flow was started from, so it can return there.
 */
enum class StartingPoint {
    TOURS_LIST,
    RESERVATION_FLOW,
    CONFLICTS,
    NOTIFICATION_CENTER
}
