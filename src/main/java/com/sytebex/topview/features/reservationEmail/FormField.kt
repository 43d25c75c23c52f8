package com.sytebex.topview.features.reservationEmail

/** The fields of the reservation contact form. */
enum class FormField {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    CONFIRM_EMAIL
}
