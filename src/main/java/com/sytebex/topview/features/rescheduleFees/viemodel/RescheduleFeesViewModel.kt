/*
 * Requests a rescheduling fee for each given ticket and publishes the results as LiveData. A call
 * to loadFees raises isLoading and sends the ticket numbers to the use case. On success,
 * availableTickets keeps only the tickets with a positive fee and totalFee holds the sum of every
 * returned fee; on failure, errorMessage gets the message. isLoading then drops back to false.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The fees for moving reservations to a new time slot: the tickets that carry a fee and their
 * total. A failed request leaves its message in errorMessage.
 */
@HiltViewModel
class RescheduleFeesViewModel @Inject constructor(
    private val getReservationReschedulingFeesUseCase: GetReservationReschedulingFeesUseCase,
    private val appUtils: AppUtils
) : ViewModel() {

    private val _availableTickets = MutableLiveData<List<AvailableTicket>>(emptyList())
    val availableTickets: LiveData<List<AvailableTicket>> = _availableTickets

    private val _totalFee = MutableLiveData(0.0)
    val totalFee: LiveData<Double> = _totalFee

    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()

    /**
     * Each call launches its own coroutine in viewModelScope, so overlapping calls all write the
     * same LiveData and the one that finishes last sets the final values. The coroutine is
     * cancelled when the ViewModel is cleared.
     */
    fun loadFees(tickets: List<AvailableTicket>, tourCode: String, date: Long, admissionType: String) {
        viewModelScope.launch {
            isLoading.value = true
            // The request carries one TicketId per ticket, built from its ticketNumber and kept in
            // the order of tickets.
            val result = getReservationReschedulingFeesUseCase(
                appUtils,
                tickets.map { ReservationRescheduleFeeRequest.TicketId(it.ticketNumber) },
                tourCode, date, admissionType
            )
            // On Error, a null message is turned into an empty string, so observers of
            // errorMessage still receive a new non-null value.
            when (result) {
                is Resource.Success -> {
                    // A null fee list counts as empty, which empties availableTickets and sets
                    // totalFee to 0.0.
                    val fees = result.data.orEmpty()
                    // A ticket is kept only if some fee entry matches its ticketNumber and is
                    // above 0.0; a ticket with no entry is dropped. Example: fees A=0.0 and B=12.5
                    // leave only B, and totalFee becomes 12.5.
                    _availableTickets.value = tickets.filter { ticket ->
                        fees.any { it.ticketId == ticket.ticketNumber && it.fee > 0.0 }
                    }
                    _totalFee.value = fees.sumOf { it.fee }
                }
                is Resource.Error -> errorMessage.value = result.message ?: ""
            }
            isLoading.value = false
        }
    }
}
