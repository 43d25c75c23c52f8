/*
 * Loads the order and the tour for the booking confirmation and exposes each as nullable LiveData
 * for the confirmation screen to observe.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The booking confirmation: the order and the tour that was just reserved. */
@HiltViewModel
class ThankYouViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases,
    application: Application
) : AndroidViewModel(application) {
    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> = _order

    private val _tour = MutableLiveData<Tour?>()
    val tour: LiveData<Tour?> = _tour

    fun load(orderId: String, tourCode: String) {
        // Both loads run one after the other in a single coroutine, so the tour is fetched only
        // after the order call returns. A null result from either is published as null, which
        // leaves that text empty on the screen.
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase(orderId)
            _tour.value = toursUseCases.loadTourByTourCodeUseCase(tourCode)
        }
    }
}
