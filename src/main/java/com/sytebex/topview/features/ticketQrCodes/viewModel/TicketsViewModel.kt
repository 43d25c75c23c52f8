/*
 * Loads a tour, its order and the order's tickets for a ticket QR code screen and publishes each
 * as LiveData. initWith starts the tour and order loads as separate coroutines, and the ticket
 * loaders then read the loaded tour to choose between internal and external ticket sources, so the
 * tour should be loaded first. canLoadTickets is recomputed whenever one of four loaded flags
 * changes. For external tours that still lack tickets, continuouslyFetchOrderStatus refreshes
 * order status and may reserve and check out missing tickets with a bounded retry count, then
 * reloads external tickets on the main thread.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.App
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.usecases.amazon.AmazonUseCases
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.TourUtils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TicketsViewModel @Inject constructor(val brcpUseCases: BrcpUseCases,
                                            val toursUseCases: ToursUseCases,
                                            private val amazonUseCases: AmazonUseCases,
                                            private val externalTicketUseCase: LoadExternalTicketUseCase,
                                            private val networkConnectivityObserver: NetworkConnectivityObserver,
                                            private val appUtils: AppUtils): ViewModel() {

    /**
     * Null until a load finishes, and stays null if the use case returns null;
     * _wereInternalTicketsLoaded records whether a non-null list arrived.
     */
    private val _internalTickets = MutableLiveData<List<Ticket>?>(null)
    val internalTickets: LiveData<List<Ticket>?> = _internalTickets

    private val _externalTickets = MutableLiveData<List<ExternalTicket>?>(null)
    val externalTickets: LiveData<List<ExternalTicket>?> = _externalTickets

    private val _tour  = MutableLiveData<Tour?>(null)
    val tour: LiveData<Tour?> = _tour

    private val _order = MutableLiveData<Order?>(null)
    val order: LiveData<Order?> = _order

    private val _noInternetConnection = MutableLiveData(false)
    val noInternetConnection: LiveData<Boolean> = _noInternetConnection

    /**
     * Derived only from the four loaded flags wired in init, plus the error flag and ticket
     * validity read inside updateCanLoadTickets.
     */
    private val _canLoadTickets = MediatorLiveData<Boolean>()
    val canLoadTickets: LiveData<Boolean> = _canLoadTickets

    /**
     * With 3, up to three attempts to fetch missing tickets are made; a later pass that still
     * finds tickets missing sets the error flag instead.
     */
    private var merlinOrCityCruisesRetriesLeft = 3 // Retries left for fetching missing Merlin or City Cruises tickets
    /**
     * Not wired as a source of _canLoadTickets and set only to true, in
     * continuouslyFetchOrderStatus, so that method calls updateCanLoadTickets itself afterwards.
     */
    private val _merlinOrCityCruisesError = MediatorLiveData(false)
    val merlinOrCityCruisesError: LiveData<Boolean> = _merlinOrCityCruisesError

    private val _totalTicketsCount = MediatorLiveData<Int>()
    val totalTicketsCount: LiveData<Int> = _totalTicketsCount

    private val _canModifyReservation = MediatorLiveData(false)
    val canModifyReservation: LiveData<Boolean> = _canModifyReservation

    /**
     * Each flag becomes true only when its load returns non-null; these flags are the sources that
     * trigger updateCanLoadTickets.
     */
    private val _wasTourLoaded = MutableLiveData(false)
    private val _wasOrderLoaded = MutableLiveData(false)
    private val _wereInternalTicketsLoaded = MutableLiveData(false)
    private val _wereExternalTicketsLoaded = MutableLiveData(false)

    /**
     * Default of 24 hours, replaced in loadHideQRCodeDuration when app settings supply a value.
     */
    var hideQRCodeDurationHours = 24

    init {
        startObservingNetworkConnection()

        // Every flag starts as false, so the mediator gets initial values once observed and
        // recomputes on every later change of any flag.
        _canLoadTickets.addSource(_wasTourLoaded) { updateCanLoadTickets() }
        _canLoadTickets.addSource(_wereInternalTicketsLoaded) { updateCanLoadTickets() }
        _canLoadTickets.addSource(_wereExternalTicketsLoaded) { updateCanLoadTickets() }
        _canLoadTickets.addSource(_wasOrderLoaded) { updateCanLoadTickets() }
    }

    /**
     * The tour and order coroutines have no fixed order, so loadOrderByOrderId recomputes
     * canModifyReservation in case the tour finished first.
     */
    fun initWith(tourCode: String, orderId: String) {
        loadHideQRCodeDuration()
        loadTourByTourCode(tourCode)
        loadOrderByOrderId(orderId)
    }

    fun loadTicketsWithReservation(orderId: String, tourCode: String) {
        viewModelScope.launch {

            // A tour that is not loaded yet counts as internal, so calling this before the tour
            // load finishes takes the internal branch.
            if (_tour.value == null || _tour.value?.isExternalTour() == false) {
                _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.withReservationForCurrentTour(orderId, tourCode)
                _wereInternalTicketsLoaded.value = _internalTickets.value != null
            } else {
                // External tours still load every internal ticket of the order, but only the
                // external flag is set here.
                _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
                _externalTickets.value = externalTicketUseCase.withReservationForCurrentTour(orderId, tourCode)
                _wereExternalTicketsLoaded.value = _externalTickets.value != null
            }

            getTotalTicketsCount()
        }
    }

    fun loadAllTicketsForOrderId(orderId: String, tourCode: String) {
        viewModelScope.launch {

            if (_tour.value == null || _tour.value?.isExternalTour() == false) {
                _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
                _wereInternalTicketsLoaded.value = _internalTickets.value != null
            } else {
                _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)

                _externalTickets.value = externalTicketUseCase.loadTicketsForCurrentTour(orderId, tourCode)
                _wereExternalTicketsLoaded.value = _externalTickets.value != null
            }

            getTotalTicketsCount()
        }
    }

    /**
     * Returns 0 while internal tickets are unloaded; with 4 internal and 1 external tickets it
     * returns 3, and it goes negative if external tickets outnumber internal ones.
     */
    fun getNumberOfMissingExternalTickets(): Int {
        val numberOfInternalTickets = this.internalTickets.value?.size ?: return 0
        val numberOfExternalTickets = this.externalTickets.value?.size ?: 0
        return numberOfInternalTickets - numberOfExternalTickets
    }

    //========================
    //virtual ticket purchase
    //========================
    fun shouldContinuouslyFetchOrderStatus(): Boolean {
        // Example: an external tour with reservationRequired false, 2 internal and 1 external
        // tickets returns true; a non-external tour always returns false.
        if (_tour.value?.isExternalTour() == true) {
            // Unless reservation is explicitly not required, only Merlin and City Cruises London tours qualify
            if (_tour.value?.reservationRequired != false
                && !TourUtils.isMerlinTour(_tour.value?.tourCode ?: "", _order.value?.timeZone)
                && !TourUtils.isCityCruiseTourLondon(_tour.value?.tourCode)) {
                return false
            }
            val numberOfInternalTickets = this.internalTickets.value?.size ?: 0
            val numberOfExternalTickets = this.externalTickets.value?.size ?: 0
            if (numberOfInternalTickets > numberOfExternalTickets) {
                return true
            }
        }
        return false
    }

    /**
     * Runs one pass per call despite the name; repeated polling depends on the caller invoking it
     * again.
     */
    fun continuouslyFetchOrderStatus(orderId: String, tourCode: String, orderTimezone: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            // Waits five seconds before each status check.
            delay(5000)

            // Status is requested for every active order in the database, with duplicate ids
            // removed, and all returned updates are saved before the current order's update is
            // picked out.
            val allOrdersFromDB = brcpUseCases.loadAllActiveOrdersUseCase.invoke()
            val checkOrderStatusResponseBrcp = brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                device = appUtils.getDeviceUniqueIdentifier(),
                server = order.value?.server ?: App.server,
                orderIds = allOrdersFromDB.map { it.orderId }.distinct(),
            )
            
            // A failed status request yields null, which makes the error result below false.
            val orderSuccessfulUpdate = checkOrderStatusResponseBrcp.let {
                if (it is Resource.Success) {
                    val orderUpdates = it.data?.data?.orders ?: emptyList()
                    val currentOrderUpdate = orderUpdates.firstOrNull { o -> o.orderId == orderId }

                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orderUpdates)
                    return@let currentOrderUpdate
                }
                else null
            }

            // Snapshot taken before any missing tickets are fetched, used both to decide whether
            // tickets are missing and which ones.
            val externalTicketsBeforeAnyUpdate = externalTicketUseCase.loadTicketsForCurrentTour(orderId, tourCode)

            val notIssuedErrorMerlinOrCityCruises = orderSuccessfulUpdate?.let { currentOrder->
                val currentTourTickets = currentOrder.tickets ?: emptyList()

                // First check if the tour is a merlin or city cruise tour, if it is then we can continue with the process else return
                if (!TourUtils.isMerlinTour(tourCode, orderTimezone ?: "") && !TourUtils.isCityCruiseTourLondon(tourCode) || currentTourTickets.isEmpty() || currentTourTickets.size <= externalTicketsBeforeAnyUpdate.size) {
                    return@let false
                }

                // True is reported only after retries run out while tickets are still missing.
                if (merlinOrCityCruisesRetriesLeft <= 0) {
                    return@let true
                }

                // The retry is consumed before the fetch, so a failed fetch still counts against
                // the limit.
                merlinOrCityCruisesRetriesLeft -= 1

                // Example: order tickets A, B, C with external tickets associated to A yield
                // missing tickets B and C.
                val missingTickets = if (externalTicketsBeforeAnyUpdate.isEmpty()) currentTourTickets else currentTourTickets.filter { ticket -> externalTicketsBeforeAnyUpdate.firstOrNull { externalTicket -> externalTicket.associatedTicketNumber == ticket.ticketNumber } == null}

                // Here the external backend has only issued some tickets, so we need to fetch the missing tickets
                val missingTicketsOrderStatus = fetchMerlinApiTickets(currentOrder, missingTickets)

                // Store the latest order status
                missingTicketsOrderStatus?.data?.orders?.let { brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(it) }

                // Returns false whether or not the fetch succeeded; failures show up as missing
                // tickets on a later pass.
                return@let false
            } ?: false

            // LiveData values are assigned with setValue here, so this work switches to the main
            // dispatcher.
            launch(Dispatchers.Main) {
                if (notIssuedErrorMerlinOrCityCruises) {
                    _merlinOrCityCruisesError.value = true
                }

                // Finally load the latest external tickets and update the UI
                val tickets = externalTicketUseCase.loadTicketsForCurrentTour(orderId, tourCode)
                _externalTickets.value = tickets
                // Called directly because the error flag and external tickets are not mediator
                // sources.
                updateCanLoadTickets()
            }
        }
    }

    /**
     * Reserves the missing tickets for tomorrow, checks out that reservation, then requests status
     * for this order limited to those tickets; returns null if order or tour is not loaded or any
     * step fails.
     */
    private suspend fun fetchMerlinApiTickets(currentOrder: OrderUpdate, missingTickets: List<TicketUpdate>): CheckOrderStatusResponseTV? {

        val order = _order.value ?: return null
        val tour = _tour.value ?: return null
        val server = order.server

        val ticketNumbers = missingTickets.map { it.ticketNumber }

        val deviceId: String = appUtils.getDeviceUniqueIdentifier()

        // Availability is always the day after the current date, and the same date is passed to
        // checkout.
        val tomorrowDate = CFADateUtils.addOneDayToCurrentDateInStringFormat()
        val availability = Availability(date = tomorrowDate)
        // An order without an email sends an empty string.
        val email = order.email ?: ""
        val reservation =  brcpUseCases.createReservationUseCase.invokeDirect(
            server = server,
            device = deviceId,
            ticketIds = ticketNumbers,
            tour = tour,
            availability = availability,
            email = email
        )

        // A failed reservation, or one without reservation ids, stops the flow before checkout.
        val reservationIds = if (reservation is Resource.Success)  {
            reservation.data?.reservationIds ?: return null
        } else {
            return null
        }

        val checkout = brcpUseCases.checkoutReservationUseCase.invoke(
            server = server,
            device = deviceId,
            tour = tour,
            selectedDate = tomorrowDate,
            reservationLockIds = reservationIds,
            email = email
        )

        // Only after a successful checkout is status requested, with each reservation id passed
        // through toInt() and back to a string.
        if (checkout !is Resource.Success) {
            return null
        }

        // Request the updated order status
        return brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
            device = deviceId,
            server = server,
            orderIds = listOf(currentOrder.orderId),
            ticketIds = ticketNumbers,
            reservationIds = reservationIds.map { it.toInt().toString() },
        ).let {
            if (it is Resource.Success) it.data else null
        }
    }

    /**
     * Example: an external tour with reservationRequired true and 3 external tickets gives 3; any
     * other tour counts internal tickets, with 0 when a list is null.
     */
    private fun getTotalTicketsCount() {

        if (_tour.value != null && _tour.value?.isExternalTour() == true && _tour.value?.reservationRequired == true) {
            _totalTicketsCount.value = _externalTickets.value?.size ?: 0
            return
        }

        _totalTicketsCount.value = _internalTickets.value?.size ?: 0
    }

    /**
     * Reads the order's time zone for the Merlin check, which is still null if the order has not
     * loaded yet.
     */
    private fun loadTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            _tour.value = toursUseCases.loadTourByTourCodeUseCase.invoke(tourCode)

            _canModifyReservation.value = _tour.value?.let { tour ->
                tour.reservationRequired == true && canModifyReservationForTour(tour)
            } ?: false

            _wasTourLoaded.value = _tour.value != null
        }
    }

    /**
     * Reservations cannot be modified for Merlin, afternoon tea cruise or City Cruises London
     * tours.
     */
    private fun canModifyReservationForTour(tour: Tour): Boolean {
        return !TourUtils.isMerlinTour(tour.tourCode, _order.value?.timeZone) &&
                !TourUtils.isAfternoonTeaCruise(tour.tourCode) &&
                !TourUtils.isCityCruiseTourLondon(tour.tourCode)
    }

    /**
     * Sets the order flag even when the tour is absent, so canLoadTickets recomputes.
     */
    private fun loadOrderByOrderId(orderId: String) {
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)
            _wasOrderLoaded.value = _order.value != null

            // If tour already loaded, update modification permission
            if (_tour.value != null) {
                _canModifyReservation.value = _tour.value?.let { tour ->
                    tour.reservationRequired == true && canModifyReservationForTour(tour)
                } ?: false
            }
        }
    }

    /**
     * Collects for the lifetime of viewModelScope; any status other than AVAILABLE counts as no
     * connection.
     */
    private fun startObservingNetworkConnection() {
        viewModelScope.launch {
            networkConnectivityObserver.observe().collect { status ->
                _noInternetConnection.value = status != ConnectivityObserver.Status.AVAILABLE
            }
        }
    }

    /**
     * Example: order and tour loaded, external tickets loaded, no error and valid internal tickets
     * gives true; a null internal list makes it false even for external tours.
     */
    private fun updateCanLoadTickets() {
        val canLoad = (_merlinOrCityCruisesError.value == false) &&
            (_wasOrderLoaded.value == true) &&
            ((_wereInternalTicketsLoaded.value == true) || (_wereExternalTicketsLoaded.value == true)) &&
            (_wasTourLoaded.value == true) &&
            areAllInternalTicketsWithValidData()

        _canLoadTickets.value = canLoad
    }

    /**
     * Called synchronously on the caller's thread; a null setting falls back to 24 hours.
     */
    private fun loadHideQRCodeDuration() {
        val result = amazonUseCases.appSettingsUseCase.loadHideQRCodeDurationHours()
        hideQRCodeDurationHours = result ?: 24
    }

    /**
     * A null list returns false, while an empty list passes because all() is true on no elements.
     */
    private fun areAllInternalTicketsWithValidData(): Boolean {
        val tickets = _internalTickets.value ?: return false

        val isValid = tickets.all { ticket ->
           ticket.n1 >= 0 && 
           ticket.n2 >= 0 && 
           ticket.expirationDate.isNotEmpty() && 
           ticket.sequenceNumber > 0 && 
           ticket.packageId > 0
        }

        // Logs the ticket numbers of the whole list, not only the invalid tickets.
        if (!isValid) {
            CrashlyticsLogger.recordGeneralError("Not all internal tickets have valid data: ${tickets.map { it.ticketNumber }}")
        }

        return  isValid
    }
}
