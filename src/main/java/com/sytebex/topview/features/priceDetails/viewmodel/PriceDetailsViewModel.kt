/*
 * Backs a price-details and checkout screen: it loads a tour and its tickets, counts adults and
 * kids, and submits payment for a reservation. loadTour must fill tour before sendPayment runs,
 * because checkout needs that tour. loadTickets picks external or internal tickets by tour type,
 * and the view passes the resulting list to the matching count method. sendPayment needs
 * paymentNonce set and isLoading false; it loads the order, checks out, then refreshes and saves
 * the status of all active orders before signalling navigation. canGpay combines three flags into
 * one value the view can observe.
 */
package com.sytebex.topview.features.priceDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.App
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.PaymentInfo
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase
import com.sytebex.topview.usecases.brcp.LoadOrderBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class PriceDetailsViewModel @Inject constructor(
    private val checkoutReservationUseCase: CheckoutReservationUseCase,
    private val loadAllActiveOrdersUseCase: LoadAllActiveOrdersUseCase,
    private val checkOrderStatusBrcpUseCase: CheckOrderStatusBrcpUseCase,
    private val loadListOfTicketsForTicketNumbersUseCase: LoadListOfTicketsForTicketNumbersUseCase,
    private val loadExternalTicketsUseCase: LoadExternalTicketsUseCase,
    private val loadTourByTourCodeUseCase: LoadTourByTourCodeUseCase,
    private val saveAllOrdersBrcpUseCase: SaveAllOrdersBrcpUseCase,
    private val loadOrderBrcpUseCase: LoadOrderBrcpUseCase,
    private val appUtils: AppUtils
) : ViewModel() {

    private val _internalTickets = MutableLiveData<List<Ticket>?>()
    private val _externalTickets = MutableLiveData<List<ExternalTicket>>()
    val internalTickets: LiveData<List<Ticket>?>
        get() = _internalTickets
    val externalTickets: LiveData<List<ExternalTicket>>
        get() = _externalTickets

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour>
        get() = _tour

    private val _adultsCount = MutableLiveData(0)
    val adultsCount: LiveData<Int>
        get() = _adultsCount
    private val _kidsCount = MutableLiveData(0)
    val kidsCount: LiveData<Int>
        get() = _kidsCount

    /**
     * Passed unchanged into checkout; a null value is forwarded as null.
     */
    val verificationToken = MutableLiveData<String?>()

    /**
     * sendPayment does nothing at all while this is null: no error message and no loading state.
     */
    val paymentNonce = MutableLiveData<String?>()
    var paymentInfo: PaymentInfo? = null

    val isLoading = MutableLiveData(false)

    /**
     * Holds the message of the last failed checkout; it starts empty.
     */
    val checkoutReservationError = MutableLiveData("")
    val canNavigateToThankYouForBookingFragment = MutableLiveData(false)

    //Terms & Conditions Checkbox
    val hasAgreedToTermsAndConditions = MutableLiveData(false)
    val hasInitializedGpay = MutableLiveData(false)
    val isInGpayRequest = MutableLiveData(false)

    /**
     * Recomputed whenever any of the three flags changes; as a MediatorLiveData it only listens to
     * its sources while it has an active observer.
     */
    val canGpay: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(hasAgreedToTermsAndConditions) { updateCanGpay() }
        addSource(hasInitializedGpay) { updateCanGpay() }
        addSource(isInGpayRequest) { updateCanGpay() }
    }

    fun sendPayment(createReservationResponse: CreateReservationResponse, orderId: String,
                    tourCode: String, selectedDate: String?) {
        // Blocks a second submission while a checkout started earlier is still running.
        if (isLoading.value == true) return

        val currentPaymentNonce = paymentNonce.value ?: return

        viewModelScope.launch {
            isLoading.value = true

            val order = loadOrderBrcpUseCase(orderId)
            // This if/else is one expression that yields a Resource: an Error when the order or
            // tour is missing, otherwise the checkout result, or an Error if checkout returned
            // null.
            if (order == null) {
                Resource.Error<CreateReservationResponse>("Failed to load Order data.")
            } else {
                // Get the tour from our LiveData
                val selectedTour = tour.value
                if (selectedTour == null) {
                    Resource.Error<CreateReservationResponse>("Failed to load Tour data.")
                } else {
                    checkoutReservationUseCase(
                        order.server,
                        appUtils.getDeviceUniqueIdentifier(),
                        transactionId = createReservationResponse.transactionId,
                        paymentToken = currentPaymentNonce,
                        total = createReservationResponse.paymentInfo?.total,
                        verificationToken = verificationToken.value,
                        email = order.email ?: "",
                        tour = selectedTour,
                        selectedDate = selectedDate ?: "",
                        reservationLockIds = createReservationResponse.reservationIds // Use reservation IDs from response
                    ) ?: Resource.Error<CreateReservationResponse>("Failed to checkout reservation.")
                }
            }.apply {
                // Any non-Success result puts its message into checkoutReservationError, clears
                // loading and stops before the order refresh, so navigation is never triggered on
                // failure.
                if (this !is Resource.Success) {
                    checkoutReservationError.value = this.message
                    isLoading.value = false
                    return@launch
                }
            }

            val activeOrders = loadAllActiveOrdersUseCase()
            val serverOfOrder = order?.server ?: App.server
            // distinct drops duplicate IDs, for example orders A, A, B become A, B.
            val orderIds =
                activeOrders.map { it.orderId }.distinct()
            val checkOrderStatusResource =
                checkOrderStatusBrcpUseCase.invokeDirect(
                    appUtils.getDeviceUniqueIdentifier(),
                    serverOfOrder,
                    orderIds
                )

            // A failed status check is ignored: saved orders stay as they were and the flow still
            // goes on to navigation.
            if (checkOrderStatusResource is Resource.Success) {
                val updatedOrders = checkOrderStatusResource.data?.data?.orders ?: listOf()
                saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(updatedOrders)
            }
            // Checkout has already succeeded at this point, so navigation is signalled whatever
            // the status refresh returned.
            canNavigateToThankYouForBookingFragment.value = true
            isLoading.value = false
        }
    }

    fun loadTickets(orderId: String, ticketIds: List<String>, tour: Tour) {
        viewModelScope.launch {
            // External tours load tickets by orderId and tourCode and ignore ticketIds; internal
            // tours look tickets up only by ticketIds.
            if (tour.isExternalTour()) {
                val externalTickets = loadExternalTicketsUseCase.withoutReservationForCurrentTour(
                    orderId = orderId,
                    tourCode = tour.tourCode
                )
                _externalTickets.value = externalTickets
            } else {
                val tickets = loadListOfTicketsForTicketNumbersUseCase(ticketIds)
                _internalTickets.value = tickets
            }
        }
    }

    /**
     * If no tour matches the code, _tour keeps its earlier value; if it was never set, a later
     * sendPayment fails with the tour-data error.
     */
    fun loadTour(tourCode: String) {
        viewModelScope.launch {
            val tour = loadTourByTourCodeUseCase(
                tourCode = tourCode
            ) ?: return@launch
            _tour.value = tour
        }
    }

    /**
     * Every ticket that is not isAdult counts as a kid, so three tickets with two adults give
     * adults 2 and kids 1; an empty list gives 0 and 0. Observers first see both counts reset to 0
     * and then the final values.
     */
    fun countAdultsAndKidsInternalTickets(tickets: List<Ticket>) {
        _adultsCount.value = 0
        _kidsCount.value = 0

        var adults = 0
        var kids = 0

        tickets.forEach {
            if (it.isAdult) adults++ else kids++
        }

        _adultsCount.value = adults
        _kidsCount.value = kids
    }

    /**
     * Uses the same counting rule as the internal version, applied to external tickets.
     */
    fun countAdultsAndKidsExternalTickets(tickets: List<ExternalTicket>) {
        _adultsCount.value = 0
        _kidsCount.value = 0

        var adults = 0
        var kids = 0

        tickets.forEach {
            if (it.isAdult) adults++ else kids++
        }

        _adultsCount.value = adults
        _kidsCount.value = kids
    }

    //Gpay is possible if terms are agreed to, gpay is initialized and no gpay request is running
    private fun updateCanGpay() {
        // Agreement and initialization must be exactly true, while any value other than true for
        // isInGpayRequest passes. So true, true, false gives true, and true, true, true gives
        // false.
        canGpay.value = hasAgreedToTermsAndConditions.value == true &&
                hasInitializedGpay.value == true &&
                isInGpayRequest.value != true

    }
}
