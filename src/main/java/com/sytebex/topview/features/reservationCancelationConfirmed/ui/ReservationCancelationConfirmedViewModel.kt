/*
 * Fetches the order that the cancellation-confirmed screen names in its heading, and exposes it as
 * LiveData the fragment observes.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the order whose reservations were cancelled, for the confirmation screen's heading.
 */
@HiltViewModel
class ReservationCancelationConfirmedViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {
    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> = _order

    fun loadOrder(orderId: String) {
        viewModelScope.launch {
            // The result may be null, and observers then clear the heading. Each call replaces the
            // previous value, and the coroutine is cancelled when the ViewModel is cleared.
            _order.value = brcpUseCases.loadOrderBrcpUseCase(orderId)
        }
    }
}
