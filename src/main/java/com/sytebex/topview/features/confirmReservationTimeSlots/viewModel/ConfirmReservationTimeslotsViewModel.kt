package com.sytebex.topview.features.confirmReservationTimeSlots.viewModel

import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.App
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@HiltViewModel
class ConfirmReservationTimeslotsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases,
    private val appUtils: AppUtils
) : ViewModel() {

    // LiveData for available hours
    private val _availableHours = MutableLiveData<List<Availability>>()
    val availableHours: LiveData<List<Availability>>
        get() = _availableHours

    private val _isMultiDeparture = MutableLiveData<Boolean>()
    val isMultiDeparture: LiveData<Boolean>
        get() = _isMultiDeparture

    // LiveData for selected date and hour
    val selectedDate = MutableLiveData<CalendarDay?>()
    val selectedHour = MutableLiveData<Availability?>()

    // MediatorLiveData for reservation state
    val canConfirmReservation = MediatorLiveData<Boolean>().apply {
        // Either selection changing re-evaluates whether confirmation is allowed.
        addSource(selectedDate) { updateCanConfirmReservation() }
        addSource(selectedHour) { updateCanConfirmReservation() }
    }

    // Navigation events
    val canNavigateToRescheduleFees = MutableLiveData(false)
    val canNavigateToEmailFragment = MutableLiveData(false)
    val canNavigateToThankYouFragment = MutableLiveData(false)

    // Error handling and loading state
    val networkError = MutableLiveData<String>("")
    val isLoading = MutableLiveData(false)
    var createReservationResponse: CreateReservationResponse? = null

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order>
        get() = _order

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour>
        get() = _tour

    var selectedTicketNumbers: List<String> = ArrayList()
    var isSingleTourSingleEntry = false
    /**
     * This stays -1 until an order has loaded.
     */
    var packageDurationDays = -1

    /**
     * Fetch Order Details by Order ID
     */
    fun getOrderById(orderId: String) {
        viewModelScope.launch {
            val order = brcpUseCases.loadOrderBrcpUseCase(orderId)
            order?.let {
                // The duration is set before the order is published, so observers of order read a
                // matching packageDurationDays.
                calculatePackageDurationDays(it.packageValidity)
                _order.value = it
            }
        }
    }

    /**
     * Fetch Tour Details by Tour Code
     */
    fun getTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode)
            tour?.let {
                _tour.value = it
            }
        }
    }

    /**
     * Adds one day to the given calendar date string
     */
    fun addOneDay(endDate: String): String {
        return CFADateUtils.addOneDayToCalendarDateInStringFormat(endDate)
    }

    /**
     * Fetch Available Hours for a Date Range
     */
    fun getAvailableHoursForDateRange(
        startDate: String,
        endDate: String,
        tourCode: String,
        admissionType: String
    ) {
        viewModelScope.launch {
            val tickets = brcpUseCases.loadListOfTicketsForTicketNumbersUseCase(selectedTicketNumbers)
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode)

            val resource = brcpUseCases.getAvailabilityForDateRangeUseCase(
                server = order.value?.server,
                device = appUtils.getDeviceUniqueIdentifier(),
                startDate = startDate,
                endDate = if (isSingleTourSingleEntry) endDate else addOneDay(endDate),
                tickets = tickets,
                tour = tour,
                admissionType = admissionType
            )
            // When no data comes back, the previously published hours and flag are kept.
            resource.data?.let {
                _availableHours.value = it
                // Multi-departure is judged from the first slot's trip only. An empty list counts
                // as not multi-departure.
                _isMultiDeparture.value = it.isNotEmpty() && it[0].trip != null
            }
        }
    }

    /**
     * Create a Reservation for the Selected Date and Time
     */
    fun createReservation(tourCode: String) {
        viewModelScope.launch {
            // With no hour selected, nothing happens and the loading state is untouched.
            val selectedTimeValue = selectedHour.value ?: return@launch
            isLoading.value = true

            val tickets = brcpUseCases.loadListOfTicketsForTicketNumbersUseCase(selectedTicketNumbers)
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode) ?: run {
                isLoading.value = false
                return@launch
            }

            // A missing order becomes an error result, so it reaches networkError like any failed
            // call.
            val reservationResponse = order.value?.let {
                brcpUseCases.createReservationUseCase(
                    server = it.server,
                    device = appUtils.getDeviceUniqueIdentifier(),
                    tickets = tickets,
                    tour = tour,
                    availability = selectedTimeValue,
                    email = it.email ?: ""
                )
            } ?: Resource.Error("Failed to load Order data.")

            if (reservationResponse is Resource.Success) {
                // This is set only on a successful reservation and cleared by
                // clearCreateReservationData.
                createReservationResponse = reservationResponse.data
                // Any positive total goes to the fee screen first. A missing total counts as 0.
                if ((reservationResponse.data?.paymentInfo?.total ?: 0.0) > 0.0) {
                    canNavigateToRescheduleFees.value = true
                    isLoading.value = false
                } else if (order.value?.email.isNullOrEmpty()) {
                    // Navigate to email fragment if no payment and email is missing
                    canNavigateToEmailFragment.value = true
                    isLoading.value = false
                } else {
                    // Proceed to checkout if email exists
                    val checkoutReservationResponse = order.value?.let { order ->
                        brcpUseCases.checkoutReservationUseCase(
                            server = order.server,
                            device = appUtils.getDeviceUniqueIdentifier(),
                            transactionId = reservationResponse.data?.transactionId ?: "",
                            paymentToken = null,
                            total = reservationResponse.data?.paymentInfo?.total,
                            verificationToken = null,
                            email = order.email ?: "",
                            tour = tour,
                            selectedDate = selectedTimeValue.startTime,
                            paymentLoc = null,
                            reservationLockIds = reservationResponse.data?.reservationIds ?: listOf()
                        )
                    } ?: Resource.Error("Invalid order")

                    if (checkoutReservationResponse is Resource.Success) {
                        // After checkout, the status of every active order is refreshed, not just
                        // this one. Duplicate order ids are sent once.
                        val orderList = brcpUseCases.loadAllActiveOrdersUseCase()
                        // App.server is used when the order has no server.
                        val server = order.value?.server ?: App.server
                        val orderIds = orderList.map { it.orderId }.distinct()
                        val response = brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
                            device = appUtils.getDeviceUniqueIdentifier(),
                            server = server,
                            orderIds = orderIds
                        )
                        if (response is Resource.Success) {
                            val checkOrderStatusResponse = response.data?.data
                            // A response without orders saves an empty list.
                            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(
                                checkOrderStatusResponse?.orders ?: emptyList()
                            )
                            // The thank-you screen is reached only after both checkout and the
                            // status refresh succeed.
                            canNavigateToThankYouFragment.value = true
                            isLoading.value = false
                        } else {
                            networkError.value = response.message
                            isLoading.value = false
                        }
                    } else {
                        networkError.value = checkoutReservationResponse.message
                        isLoading.value = false
                    }
                }
            } else {
                // A failure without a message still shows a fallback text.
                networkError.value = reservationResponse.message ?: "Reservation Failed"
                isLoading.value = false
            }
        }
    }

    fun clearCreateReservationData() {
        createReservationResponse = null
    }

    fun getKidsAndAdultsText(tickets: List<AvailableTicket>, resources: Resources) : String{
        val numberOfAdults = tickets.count { it.isAdult }
        // Every ticket that isn't an adult ticket is counted as a kid.
        val numberOfKids = tickets.size - numberOfAdults

        return Utils.getKidsAdultsText(resources, numberOfAdults, numberOfKids)
    }

    /**
     * Returns the starting date for selecting available dates.
     * Uses activation date if available, otherwise checks preferred activation date,
     * and defaults to today's date if neither is set.
     */
    fun getStartDateFromOrder(): LocalDate? {
        val currentOrder = _order.value

        return when {
            // An actual activation date takes precedence over a preferred one.
            currentOrder?.activationDate != null ->
                CFADateUtils.convertStringToLocalDate(currentOrder.activationDate)

            currentOrder?.preferredActivationDate != null ->
                CFADateUtils.convertStringToLocalDate(currentOrder.preferredActivationDate)

            else -> LocalDate.now() // Default to today if no date is available
        }
    }

    /**
     * Generates a list of available dates for selection.
     * The list starts from the correct date based on order activation and ends at the expiration date.
     */
    fun generateCalendarDayList(): List<CalendarDay> {
        // A date that can't be parsed yields no selectable days.
        val startDate = getStartDateFromOrder() ?: return emptyList()
        val endDate = getOrderExpirationLocalDate()

        val days = mutableListOf<CalendarDay>()
        var current = startDate

        // The range is inclusive, so the expiration day itself is selectable.
        while (!current.isAfter(endDate)) {
            days.add(CalendarDay(current, DayPosition.MonthDate))
            current = current.plusDays(1)
        }

        // Handle edge case where preferred activation is null and the order expires at or before 3 AM
        if (days.isNotEmpty() && isPreferredActivationDateNull() && isBeforeOrAtThreeAM()) {
            days.removeAt(days.size - 1)
        }

        return days
    }

    /**
     * Determines the order's expiration date based on activation status.
     * Uses the existing expiration date if the order is already activated.
     * Otherwise, calculates expiration based on the preferred activation date and package validity.
     */
    fun getOrderExpirationLocalDate(): LocalDate {
        val currentOrder = _order.value ?: return LocalDate.now()

        val expirationDate = if (currentOrder.activationDate != null) {
            getExpirationDate(currentOrder.expirationDate, 0)
        } else {
            // An unactivated order whose preferred activation is after 03:00 (server time) gets
            // the full package length added. Otherwise one day less is added. For a 2-day package,
            // 10:00 on the 5th ends on the 7th, while 02:00 on the 5th ends on the 6th.
            val daysToAdd = if (isPreferredActivationDateAfter3AM()) {
                packageDurationDays.toLong()
            } else {
                (packageDurationDays - 1).toLong()
            }
            getExpirationDate(currentOrder.preferredActivationDate, daysToAdd)
        }

        return expirationDate ?: LocalDate.now()
    }

    /**
     * Calculates the start date for the period from which tickets can be booked.
     * If the order has an activation date, it selects tickets starting from that date.
     * Otherwise, it defaults to the current date.
     */
    fun getDateFrom(): LocalDate {
        val currentOrder = _order.value
        return if (currentOrder?.activationDate != null) {
            getExpirationDate(currentOrder.activationDate, 0) ?: LocalDate.now()
        } else {
            LocalDate.now()
        }
    }

    /**
     * Calculates the end date for the period until which tickets can be booked.
     * Uses the expiration date if available.
     * If no expiration date is set, defaults to exactly one year from the current date.
     */
    fun getDateTo(): LocalDate {
        val order = _order.value
        return getExpirationDate(order?.expirationDate, 0) ?: LocalDate.now().plusYears(1)
    }

    /**
     * The unactivated branch adds the full packageDurationDays with no 03:00 adjustment, unlike
     * getOrderExpirationLocalDate.
     */
    private fun getOrderExpirationDateTime(): DateTime {
        val currentOrder = _order.value

        return if (currentOrder != null) {
            if (currentOrder.activationDate != null) {
                CFADateUtils.convertStringToDateTime(currentOrder.expirationDate)
                    ?: DateTime.now()
            } else {
                (CFADateUtils.convertStringToDateTime(currentOrder.preferredActivationDate)
                    ?: DateTime.now())
                    .plusDays(packageDurationDays)
            }
        } else {
            DateTime.now()
        }
    }

    /**
     * Checks if the preferred activation date is after 3 AM
     */
    private fun isPreferredActivationDateAfter3AM(): Boolean {
        // Both sides are shifted into the server's time zone, so 03:00 is measured in server time.
        // Joda uses the default zone when the id is null. No preferred date, or one that can't be
        // parsed, gives false.
        _order.value?.preferredActivationDate?.let { preferredActivationDate ->
            CFADateUtils.convertStringToDateTime(preferredActivationDate)?.let { dateTime ->
                return dateTime.withZone(DateTimeZone.forID(_order.value?.server?.timeZoneId))
                    ?.isAfter(
                        dateTime.withZone(DateTimeZone.forID(_order.value?.server?.timeZoneId))
                            ?.withTime(3, 0, 0, 0)
                    ) ?: false
            }
        }
        return false
    }

    /**
     * Updates the state of `canConfirmReservation` based on whether the user
     * has selected a valid date and an available time slot.
     */
    private fun updateCanConfirmReservation() {
        // A selected slot whose start time has already passed blocks confirmation. A start time
        // that can't be parsed is treated as still available.
        val isUnavailable = selectedHour.value?.let {
            val startTime = CFADateUtils.convertToDateTimeNoFormatsList(it.startTime)
            startTime?.isBefore(CFADateUtils.currentDateTime) ?: false
        } ?: false

        canConfirmReservation.value = selectedDate.value != null &&
                selectedHour.value != null &&
                !isUnavailable
    }

    /**
     * Determines the number of days for which the package remains valid.
     * If the validity is "Same Day", it returns 1.
     * Otherwise, it converts hours to days (e.g., 48 hours = 2 days).
     */
    private fun calculatePackageDurationDays(packageValidity: String?) {
        // "Same Day" gives 1. A digits-only value of at least 24 is read as hours and divided by
        // 24 with truncation, so "48" gives 2 and "36" gives 1. Anything else, including "12",
        // gives 0.
        packageDurationDays = when {
            packageValidity == "Same Day" -> 1
            !packageValidity.isNullOrEmpty() && TextUtils.isDigitsOnly(packageValidity) &&
                packageValidity.toInt() >= 24 ->
                packageValidity.toInt() / 24

            else -> 0
        }
    }

    /**
     * Checks if the provided start time is before the current date and time
     * or after the order expiration date and time.
     */
    private fun isTimeslotUnavailable(startTime: String?): Boolean {
        val slotStartTime = CFADateUtils.convertToDateTimeNoFormatsList(startTime)

        val isBeforeCurrentDateTime =
            slotStartTime?.isBefore(CFADateUtils.currentDateTime) ?: false

        val isAfterOrderExpirationDateTime =
            slotStartTime?.isAfter(getOrderExpirationDateTime()) ?: false

        return isBeforeCurrentDateTime || isAfterOrderExpirationDateTime
    }


    /**
     * Checks if the preferred activation date is null
     */
    private fun isPreferredActivationDateNull() = _order.value?.preferredActivationDate == null

    /**
     * Checks if the order expiration time is before or at 3 AM
     */
    private fun isBeforeOrAtThreeAM(): Boolean {
        // Minutes only matter at hour 3, so 02:59 and 03:00 count and 03:01 does not. Seconds are
        // ignored.
        val orderExpDateTime = getOrderExpirationDateTime()
        return orderExpDateTime.hourOfDay < 3
                || orderExpDateTime.hourOfDay == 3 && orderExpDateTime.minuteOfHour == 0
    }

    /**
     * Calculates an expiration date by adding the specified number of days to the given base date.
     * If the base date is null, it defaults to the current date.
     */
    private fun getExpirationDate(baseDate: String?, daysToAdd: Long): LocalDate? {
        // A null or unparseable base date falls back to today plus daysToAdd, so this never
        // returns null.
        return CFADateUtils.convertStringToLocalDate(baseDate)?.plusDays(daysToAdd)
            ?: LocalDate.now().plusDays(daysToAdd)
    }

}
