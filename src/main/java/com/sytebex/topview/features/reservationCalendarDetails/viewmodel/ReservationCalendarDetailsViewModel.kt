/*
 * Backs a reservation calendar screen for one order. initialLoadByOrderId fetches the order and
 * its internal and external tickets, derives which of three screen modes applies, then flags the
 * data as loaded. A MediatorLiveData recomputes conflicting tour reservations whenever the order
 * or the selected start date changes. confirmStartDate sends the chosen date to the server as the
 * preferred activation date, saves it locally, rechecks the order status and reloads. The
 * formatting helpers and confirmStartDate read the current order, so they return early or give
 * empty strings until a load has set it.
 */
package com.sytebex.topview.features.reservationCalendarDetails.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.reservationconflict.FindConflictingReservationsUseCase
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.DateTime

@HiltViewModel
class ReservationCalendarDetailsViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils,
    private val findConflictingReservationsUseCase: FindConflictingReservationsUseCase,
    networkConnectivityObserver: NetworkConnectivityObserver,
) : ViewModel() {

    // Mode state
    private val _isDateMode = MutableLiveData(false)
    val isDateMode: LiveData<Boolean> = _isDateMode

    private val _isDataLoaded = MutableLiveData(false)
    val isDataLoaded: LiveData<Boolean> = _isDataLoaded

    private val _isPreferredActivationMode = MutableLiveData(false)
    val isPreferredActivationMode: LiveData<Boolean> = _isPreferredActivationMode

    private val _isOrderActivatedMode = MutableLiveData(false)
    val isOrderActivatedMode: LiveData<Boolean> = _isOrderActivatedMode

    private val _isActionRequired = MutableLiveData(false)
    val isActionRequired: LiveData<Boolean> = _isActionRequired
    /**
     * True for any connectivity status other than AVAILABLE, so a losing or lost connection also
     * counts as offline.
     */
    val noInternetConnection: LiveData<Boolean> =
        networkConnectivityObserver
            .observe()
            .asLiveData()
            .map { it != ConnectivityObserver.Status.AVAILABLE }

    // Selected dates
    private val _selectedStartDate = MutableLiveData<LocalDate?>(null)
    val hasSelectedDate: LiveData<Boolean> = _selectedStartDate.map { it != null }

    /**
     * The end date is not a mediator source: changing it alone does not recompute conflicts, but
     * its value is read whenever the order or start date changes.
     */
    private val _selectedEndDate = MutableLiveData<LocalDate?>(null)

    // Conflict warning
    private val _conflictWarningActive = MutableLiveData(false)
    val conflictWarningActive: LiveData<Boolean> = _conflictWarningActive

    // Data
    private val _tours = MutableLiveData<List<Tour>>()
    val tours: LiveData<List<Tour>> get() = _tours

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> get() = _order

    private val _tickets = MutableLiveData<List<Ticket>>()
    val tickets: LiveData<List<Ticket>> get() = _tickets

    private val _externalTickets = MutableLiveData<List<ExternalTicket>>()
    val externalTickets: LiveData<List<ExternalTicket>> get() = _externalTickets

    var selectedTourCode: String = ""

    // Conflicts
    private val _toursWithConflicts = MediatorLiveData<HashMap<Tour, Set<String>>>()
    val toursWithConflicts: LiveData<HashMap<Tour, Set<String>>>
        get() = _toursWithConflicts

    /**
     * Each new order or start date value triggers updateConflicts, so conflicts follow both the
     * loaded order and the user's date choice.
     */
    init {
        _toursWithConflicts.addSource(_order) { updateConflicts() }
        _toursWithConflicts.addSource(_selectedStartDate) { updateConflicts() }
    }

    fun activateDateMode() {
        _isDateMode.value = true
    }

    fun deactivateDateMode() {
        _isDateMode.value = false
    }

    fun setSelectedStartDate(calendarDay: LocalDate?) {
        _selectedStartDate.value = calendarDay
    }

    fun setSelectedEndDate(calendarDay: LocalDate?) {
        _selectedEndDate.value = calendarDay
    }

    fun setConflictWarning(isActive: Boolean) {
        _conflictWarningActive.value = isActive
    }

    fun setIsActionRequired(isActionRequired: Boolean) {
        _isActionRequired.value = isActionRequired
    }

    fun loadTours(packageId: Int) {
        viewModelScope.launch {
            _tours.value = toursUseCases.loadToursWithReservationRequiredForPackageId(packageId)
        }
    }

    /**
     * The order is set first and setupModes runs after all three loads, so modes reflect the fresh
     * order; isDataLoaded is set last so observers see complete data. confirmStartDate calls this
     * again to refresh after a successful update.
     */
    fun initialLoadByOrderId(orderId: String) {
        viewModelScope.launch {
            val order = brcpUseCases.loadOrderBrcpUseCase(orderId)
            _order.value = order
            _tickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
            _externalTickets.value = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)

            setupModes()

            _isDataLoaded.value = true
        }
    }

    /**
     * Returns an empty string when no order is loaded or it has no preferred activation date;
     * otherwise the date is formatted with a span from calculateValidity.
     */
    fun getPreferredActivationDateRangeFormatted(): String {
        val order = _order.value ?: return ""
        val preferredDate = order.preferredActivationDate ?: return ""
        val validity = calculateValidity(order)
        return formatDateRange(preferredDate, validity)
    }

    /**
     * Produces text like "MMM dd, yyyy at h:mm a" by parsing expirationDate for each half; it is
     * empty when no order is loaded.
     */
    fun getExpirationDateAndTimeFormatted(): String =
        _order.value?.let {
            "${CFADateUtils.convertToDateTimeNoFormatsList(it.expirationDate)
                ?.toString("MMM dd, yyyy")} at ${CFADateUtils.convertToDateTimeNoFormatsList(it.expirationDate)
                ?.toString("h:mm a")}"
        } ?: ""

    /**
     * Two-step confirmation: with conflicts present and the warning off, the first call only turns
     * the warning on; a second call, with the warning now active, goes ahead with the update.
     */
    fun confirmStartDate() {
        if (shouldActivateConflictWarning()) {
            _conflictWarningActive.value = true
            return
        }

        viewModelScope.launch {
            val order = _order.value ?: return@launch
            val selectedDate = _selectedStartDate.value ?: return@launch
            val preparedPreferredActivationDate =
                CFADateUtils.preparePreferredActivationDate(selectedDate)

            val result =
                brcpUseCases.updateOrderUseCase(
                    appUtils.getDeviceUniqueIdentifier(),
                    order.server,
                    order.orderId,
                    preparedPreferredActivationDate,
                    order.email,
                    order.firstName,
                    order.lastName,
                )

            // Continues only on Success with a body whose updateOrderData reports isUpdateSuccess;
            // any other outcome ends the coroutine without changing state.
            if (result is Resource.Success) {
                val body = result.data ?: return@launch
                val data = body.updateOrderData
                if (data != null && data.isUpdateSuccess) {
                    // The in-memory order is changed and saved locally before the server status
                    // check, so the local copy holds the new date even if that check fails.
                    order.preferredActivationDate = preparedPreferredActivationDate

                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(order))

                    val checkedOrdersResult =
                        brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                            appUtils.getDeviceUniqueIdentifier(),
                            order.server,
                            listOf(order.orderId),
                        )
                    // On a successful status check the returned orders are saved and everything is
                    // reloaded, which reruns setupModes and moves the screen out of date mode.
                    if (checkedOrdersResult is Resource.Success) {
                        checkedOrdersResult.data?.data?.orders?.let { orders ->
                            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orders)
                            initialLoadByOrderId(order.orderId)
                        }
                    }
                }
            }
        }
    }

    fun hasPreferredActivationDate(): Boolean = !_order.value?.preferredActivationDate.isNullOrEmpty()

    fun hasActivationDate(): Boolean = !_order.value?.activationDate.isNullOrEmpty()

    private fun isOrderActivated(): Boolean = !_order.value?.activationDate.isNullOrEmpty()

    /**
     * The modes are mutually exclusive. An activation date selects activated mode. Otherwise a
     * preferred date selects preferred activation mode, and with neither, date selection mode is
     * used.
     */
    private fun setupModes() {
        _isDateMode.value = !isOrderActivated() && !hasPreferredActivationDate()
        _isPreferredActivationMode.value = !isOrderActivated() && hasPreferredActivationDate()
        _isOrderActivatedMode.value = isOrderActivated()
    }

    /**
     * Returns false when the warning LiveData holds null, because only an explicit false counts as
     * not yet warned.
     */
    private fun shouldActivateConflictWarning(): Boolean {
        val conflicts = _toursWithConflicts.value
        return !conflicts.isNullOrEmpty() && _conflictWarningActive.value == false
    }

    /**
     * Launches a new coroutine on each trigger. LocalDate values pass through their ISO string
     * into Joda DateTime, and any conflict sets isActionRequired to true.
     */
    private fun updateConflicts() {
        viewModelScope.launch {
            val conflicts =
                findConflictingReservationsUseCase(
                    _order.value,
                    _selectedStartDate.value?.let { DateTime(it.toString()) },
                    _selectedEndDate.value?.let { DateTime(it.toString()) },
                )
            _isActionRequired.value = conflicts.isNotEmpty()
            _toursWithConflicts.value = HashMap<Tour, Set<String>>(conflicts)
        }
    }

    /**
     * Treats packageValidity as hours and turns it into extra days beyond the first: "72" gives
     * 72/24-1 = 2, "24" gives 0, and "12" gives -1, which is raised to 0. "Same Day", an empty
     * value or a non-numeric value also give 0.
     */
    private fun calculateValidity(order: Order): Int =
        when {
            order.packageValidity == "Same Day" -> 0
            order.packageValidity.isNotEmpty() &&
                TextUtils.isDigitsOnly(order.packageValidity) && order.packageValidity.toInt() > 0 ->
                (order.packageValidity.toInt() / 24 - 1).coerceAtLeast(0)
            else -> 0
        }

    private fun formatDateRange(
        preferredDate: String,
        validity: Int,
    ): String {
        val startDate = CFADateUtils.convertToDateTimeNoFormatsList(preferredDate)
        // A validity of 0 shows a single full date. Otherwise the start date without a year is
        // followed by the end date, which is the start plus validity days, with its year.
        return if (validity == 0) {
            startDate?.toString("E, MMM dd, yyyy").orEmpty()
        } else {
            val endDate = startDate?.plusDays(validity)
            "${startDate?.toString("E, MMM dd")} - ${endDate?.toString("E, MMM dd, yyyy")}"
        }
    }
}
