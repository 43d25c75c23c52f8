/*
 * Backs a tour details screen by loading an order, its tour, tickets and reservation status
 * through the use cases and publishing each one as LiveData. initWith starts three separate
 * coroutines that fill the order, the single-entry flag and the tour. The status text and the
 * total price are derived from the order with map, so they update whenever a new order is set.
 * getAllAvailableTickets and findReservationStatus read the tour and order already held at call
 * time, so they depend on those loads having finished. isOffline follows the connectivity flow for
 * as long as the ViewModel is observed.
 */
package com.sytebex.topview.features.tourDetails.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.MoneyUtils
import com.sytebex.topview.util.PaperUtils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

class TourDetailsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases,
    networkConnectivityObserver: NetworkConnectivityObserver, application: Application,
) : AndroidViewModel(application) {
    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> = _order

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour> = _tour

    private val _isSingleTourSingleEntry = MutableLiveData(false)
    val isSingleTourSingleEntry: LiveData<Boolean> = _isSingleTourSingleEntry

    private val _reservationStatus = MutableLiveData<CheckReservationStatusUseCase.ReservationStatus>()
    val reservationStatus: LiveData<CheckReservationStatusUseCase.ReservationStatus> = _reservationStatus

    private val _availableTickets = MutableLiveData<List<AvailableTicket>>()
    val availableTickets: LiveData<List<AvailableTicket>> = _availableTickets

    /**
     * Every status other than AVAILABLE counts as offline.
     */
    val isOffline = networkConnectivityObserver.observe().asLiveData().map { it != ConnectivityObserver.Status.AVAILABLE }

    val htmlFileExists = MutableLiveData(true)

    val imageFileExists = MutableLiveData(false)

    private val _tours = MutableLiveData<List<Tour>>()
    val tours: LiveData<List<Tour>> = _tours

    /**
     * Picks one of four strings. An order that has an activation date and a parseable expiration
     * gets expires_format with the date. One with an activation date but no parseable expiration
     * gets valid_until_expired. Without an activation date, it gets scan_to_activate_your_pass_by_
     * with the date, or plain scan_to_activate_your_pass when no date parses. The parsed date is
     * turned back into a string and parsed again before it is formatted as "E, MMM dd, yyyy,
     * h:mma".
     */
    val orderStatusIfReservationNotRequired = _order.map {
        val expiredDate = CFADateUtils.convertToDateTimeNoFormatsList(it?.expirationDate)
        // A null or empty activation date takes the not-activated branch.
        if (it?.activationDate?.isNotEmpty() == true) {
            if (expiredDate!=null) {
                getApplication<Application>().resources.getString(
                    R.string.expires_format,
                    CFADateUtils.convertToDateTimeNoFormatsList(expiredDate.toString())?.toString("E, MMM dd, yyyy, h:mma")
                )
            } else {
                getApplication<Application>().resources.getString(R.string.valid_until_expired)
            }
        } else {
            if (expiredDate != null) {
                getApplication<Application>().resources.getString(
                    R.string.scan_to_activate_your_pass_by_,
                    CFADateUtils.convertToDateTimeNoFormatsList(expiredDate.toString())?.toString("E, MMM dd, yyyy, h:mma")
                )
            } else {
                getApplication<Application>().resources.getString(R.string.scan_to_activate_your_pass)
            }
        }
    }

    /**
     * Emits null whenever prepareTotalPrice decides the price should be hidden.
     */
    val totalPrice = _order.map { order -> order?.let { prepareTotalPrice(it) } }

    /**
     * The three loads run in their own coroutines, so they may finish in any order.
     */
    fun initWith(orderId: String, tourCode: String) {
        findOrderById(orderId)
        checkIsSingleTourSingleEntry(orderId)
        findTourByTourCode(tourCode)
    }

    /**
     * Returns false until loadAllToursForPackageId has set a list.
     */
    fun isSingleTour() = _tours.value?.size == 1

    fun loadAllToursForPackageId(packageId: Int) {
        viewModelScope.launch {
            val tours = toursUseCases.loadAllAvailableToursByPackageIdUseCase(packageId)
            _tours.value = tours
        }
    }

    /**
     * Uses whatever tour and order are loaded at call time. If no tour is loaded, the
     * internal-ticket branch is taken, and a missing order gives an empty order id.
     */
    fun getAllAvailableTickets() {
        viewModelScope.launch {
            val list = mutableListOf<AvailableTicket>()
            val tour = _tour.value
            val orderId = order.value?.orderId ?: ""
            if (tour?.isExternalTour() == true) {
                // External tickets carry no sequence of their own, so each one is given sequence
                // number 1.
                brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId).forEach { ticket ->
                    list.add(
                        AvailableTicket(
                            ticket.associatedTicketNumber,
                            ticket.isAdult,
                            sequenceNumber = 1
                        )
                    )
                }
            } else {
                brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId).forEach { ticket ->
                    list.add(
                        AvailableTicket(
                            ticket.ticketNumber,
                            ticket.isAdult,
                            sequenceNumber = ticket.sequenceNumber
                        )
                    )
                }
            }
            _availableTickets.value = list
        }
    }

    private fun checkIsSingleTourSingleEntry(orderId: String) {
        viewModelScope.launch {
            _isSingleTourSingleEntry.value = brcpUseCases.checkIsSingleTourSingleEntryUseCase(orderId)
        }
    }

    private fun findOrderById(id: String) {
        viewModelScope.launch {
            // If no order is found, nothing is published, so the derived status text and price
            // never emit.
            val order = brcpUseCases.loadOrderBrcpUseCase(id) ?: return@launch
            // The order is written through PaperUtils before the LiveData is updated.
            PaperUtils.writeOrderInfoToPaper(order)
            _order.value = order
        }
    }

    private fun prepareTotalPrice(order: Order): String? {
        // A price is formatted only when it is non-null, not 0.0, and cfaDisplayPrice is exactly
        // true. For example, a totalPrice of 0.0 or a null cfaDisplayPrice returns null.
        return if (order.totalPrice != 0.0 && order.totalPrice != null && order.cfaDisplayPrice == true){
            MoneyUtils.formatPrice(order.server, order.totalPrice)
        } else null
    }

    private fun findTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            // If no tour is found, any tour already held stays in place.
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode) ?: return@launch
            _tour.value = tour
        }
    }

    fun findReservationStatus(orderId: String, tourCode: String) {
        viewModelScope.launch {
            // If the tour has not loaded yet, result is null and reservationStatus is set to null.
            val result = _tour.value?.let {
                when {
                    it.isExternalTour() -> {
                        brcpUseCases.checkReservationStatusUseCase.invokeWithExternalTicket(
                            orderId,
                            tourCode
                        )
                    }
                    else -> {
                        brcpUseCases.checkReservationStatusUseCase.invokeWithInternalTicket(
                            orderId,
                            tourCode
                        )
                    }
                }
            }
            _reservationStatus.value = result
        }
    }
}
