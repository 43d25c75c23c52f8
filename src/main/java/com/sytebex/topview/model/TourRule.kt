package com.sytebex.topview.model

/**
 * Reservation rules a tour can carry (available_tours.rules).
 */
enum class TourRule {
    ORDER_GROUP_RESERVATION_ONLY,
    NO_SINGLE_CHILD
}
