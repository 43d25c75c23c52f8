/*
 * Receives taps on a tour row and its two buttons.
 */
package com.sytebex.topview.features.tours.adapters.tours

import com.sytebex.topview.model.Tour

interface TourListener {
    fun onTourItemClick(tour: Tour)
    fun onTicketsClick(tour: Tour)
    fun onReserveClick(tour: Tour)
}
