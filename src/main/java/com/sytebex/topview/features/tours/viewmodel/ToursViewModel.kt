/*
 * Loads one order and the data tied to it, exposing each result as read-only LiveData backed by a
 * private mutable one. loadOrderByIdAndFetchConflicts has to run first, because
 * loadAllAvailableTours returns at once while no order is set. fetchCategories works on whatever
 * tour list is loaded at that moment. wasRequestSuccessful turns false when the order cannot be
 * loaded and true once tours arrive; clearRequestSuccessful resets it to null after it has been
 * handled. Connectivity is collected from construction for the view model's whole lifetime.
 */
package com.sytebex.topview.features.tours.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.reservationconflict.FindConflictingReservationsUseCase
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The tours of one order: the order, its tours with their category filter, its tickets, which
 * tours have reservations that conflict with the pass dates, and whether the device is online.
 */
@HiltViewModel
class ToursViewModel @Inject constructor(
    private val ticketOrdersUseCases: TicketOrdersUseCases,
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases,
    private val findConflictingReservationsUseCase: FindConflictingReservationsUseCase,
    application: Application,
    networkConnectivityObserver: NetworkConnectivityObserver
) : AndroidViewModel(application) {

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> = _order

    private val _toursList = MutableLiveData<MutableList<Tour>>()
    val toursList: LiveData<MutableList<Tour>> = _toursList

    private val _categories = MutableLiveData<List<String>?>()
    val categories: LiveData<List<String>?> = _categories

    /**
     * Has three states: null when there is nothing to report, false for a failed order load, true
     * once tours are loaded.
     */
    private val _wasRequestSuccessful = MutableLiveData<Boolean?>()
    val wasRequestSuccessful: LiveData<Boolean?> = _wasRequestSuccessful

    private val _allInternalTicketsForOrderId = MutableLiveData<List<Ticket>>()
    val allInternalTicketsForOrderId: LiveData<List<Ticket>> = _allInternalTicketsForOrderId

    private val _allExternalTicketsForOrderId = MutableLiveData<List<ExternalTicket>>()
    val allExternalTicketsForOrderId: LiveData<List<ExternalTicket>> = _allExternalTicketsForOrderId

    private val _noInternetConnection = MutableLiveData(false)
    val noInternetConnection: LiveData<Boolean> = _noInternetConnection

    /** Each tour with conflicting reservations, and the ticket numbers that conflict. */
    private val _toursWithConflictList = MutableLiveData<HashMap<Tour, MutableSet<String>>>()
    val toursWithConflictList: LiveData<HashMap<Tour, MutableSet<String>>> = _toursWithConflictList

    /** How far the top bar has slid up with the list, between 0 and its height. */
    private val _topMarginOffset = MutableLiveData(0)
    val topMarginOffset: LiveData<Int> = _topMarginOffset
    /**
     * The bar can slide at most this many pixels, the pixel size of R.dimen.button_size_45 on the
     * current screen.
     */
    private val maxTopMarginOffset =
        application.resources.getDimensionPixelSize(R.dimen.button_size_45)

    /**
     * Empty until setSelectedTourCode is called; the private setter means that method is the only
     * way to change it.
     */
    var selectedTourCode: String = ""
        private set

    init {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, and any status other than AVAILABLE
            // counts as no connection.
            networkConnectivityObserver.observe().collect { status ->
                _noInternetConnection.value = status != ConnectivityObserver.Status.AVAILABLE
            }
        }
    }

    fun loadOrderByIdAndFetchConflicts(orderId: String) {
        viewModelScope.launch {
            val order = brcpUseCases.loadOrderBrcpUseCase(orderId)
            // A missing order leaves the previous order and conflicts as they were and only
            // reports the failure.
            if (order == null) {
                _wasRequestSuccessful.value = false
                return@launch
            }
            _order.value = order
            // Conflicts are computed from the same order object, after it has been published.
            _toursWithConflictList.value = findConflictingReservationsUseCase(order)
        }
    }

    fun loadAllTicketsForOrderId(orderId: String) {
        viewModelScope.launch {
            // Both lists load in sequence in one coroutine, so the external tickets are published
            // only after the internal ones.
            _allInternalTicketsForOrderId.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
            _allExternalTicketsForOrderId.value = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
        }
    }

    /** The tours of the order's package, in their order number. */
    fun loadAllAvailableTours() {
        // Without a loaded order nothing is fetched, and wasRequestSuccessful keeps its current
        // value.
        val packageId = _order.value?.packageId ?: return
        viewModelScope.launch {
            _toursList.value = toursUseCases.loadAllAvailableToursByPackageIdUseCase(packageId)
                .sortedBy { it.orderNumber }.toMutableList()
            _wasRequestSuccessful.value = true
        }
    }

    fun fetchCategories() {
        // Reads the current tour list at call time, so a call made before the tours arrive works
        // on an empty list.
        _categories.value = ticketOrdersUseCases.fetchCategoriesUseCase(_toursList.value.orEmpty())
    }

    fun clearRequestSuccessful() {
        // Skips the write when the value is already null, so observers are not notified of a
        // non-change.
        if (_wasRequestSuccessful.value != null) _wasRequestSuccessful.value = null
    }

    /** Scrolling the list down slides the top bar up, scrolling back shows it again. */
    fun onScrolled(dy: Int) {
        // With a maximum of 120 px and a current offset of 100, dy 50 gives 150, clamped to 120,
        // and dy -130 gives -30, clamped to 0.
        val offset = ((_topMarginOffset.value ?: 0) + dy).coerceIn(0, maxTopMarginOffset)
        // Writes only real changes, so scroll events at either limit do not notify observers
        // again.
        if (offset != _topMarginOffset.value) _topMarginOffset.value = offset
    }

    fun setSelectedTourCode(tourCode: String) {
        selectedTourCode = tourCode
    }
}
