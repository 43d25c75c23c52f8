package com.sytebex.topview.features.confirmReservationTickets.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The tickets of an order that hold no reservation for a tour yet, and the ones the user picks
 * to reserve.
 */
@HiltViewModel
class ConfirmReservationTicketsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val tourUseCases: ToursUseCases,
    private val externalTicketUseCase: LoadExternalTicketUseCase
) : ViewModel() {

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour> = _tour

    private val _internalTickets = MutableLiveData<List<Ticket>?>()
    val internalTickets: LiveData<List<Ticket>?> = _internalTickets

    val selectedTickets = MutableLiveData<List<Ticket>>(emptyList())

    /** The picked tickets as the time slots screen takes them. */
    val selectedTicketsList: List<AvailableTicket>
        get() = selectedTickets.value.orEmpty().map { AvailableTicket(it.ticketNumber, it.isAdult, it.sequenceNumber) }

    var selectedTourCode: String = ""

    fun getTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            tourUseCases.loadTourByTourCodeUseCase(tourCode)?.let { _tour.value = it }
        }
    }

    /**
     * The order's tickets without an active reservation for the tour. An external tour lists the
     * internal tickets its external tickets belong to.
     */
    fun getAllTicketsWithoutReservationForOrderId(orderId: String, tour: Tour) {
        viewModelScope.launch {
            _internalTickets.value = if (tour.isExternalTour()) {
                val ticketNumbers = externalTicketUseCase.withoutReservationForCurrentTour(orderId, tour.tourCode)
                brcpUseCases.loadListOfTicketsForTicketNumbersUseCase(ticketNumbers)
            } else {
                brcpUseCases.loadInternalTicketsForOrderIdUseCase.withoutReservationForCurrentTour(orderId, tour.tourCode)
            }
        }
    }
}
