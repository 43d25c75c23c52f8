/*
 * Wraps the booking proxy API behind suspend calls that each return a Resource. Every public
 * method builds a request, runs the API call inside convert from BaseRepository, and reads the
 * resulting successful, data, error and message fields. If the call succeeds with usable data, the
 * method returns Resource.Success; otherwise it logs call-specific context to CrashlyticsLogger,
 * records a typed network error and returns Resource.Error. The class keeps no mutable state of
 * its own; each proxy request is rebuilt per call from the device identifier and app version
 * supplied by AppUtils.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.R
import com.sytebex.topview.model.LegacyTicket
import com.sytebex.topview.model.LocationAndOsRequest
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.PassengerDependentAvailability
import com.sytebex.topview.model.brcp.PassengerIndependentAvailability
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.requests.AvailabilityRequest
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.CheckoutReservationWithPaymentRequest
import com.sytebex.topview.model.brcp.requests.CreateReservationRequest
import com.sytebex.topview.model.brcp.requests.ProxyRequest
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared through injection, so its methods depend only on the injected api,
 * resourceManager and appUtils and keep no per-call state.
 */
@Singleton
class BrcpProxyRepositoryImpl
@Inject
constructor(
    internal val api: BrcpProxyApi,
    private val resourceManager: ResourceManager,
    private val appUtils: AppUtils,
) : BaseRepository(), BrcpProxyRepository {

    // Fetches order updates for the given order ids, then drops any order that has a tour with a
    // null or blank admission type. Invalid time zones are only reported; those orders are still
    // returned.
    override suspend fun checkOrderStatus(
        device: String,
        orderIds: List<String>
    ): Resource<CheckOrderStatusResponse> {
        // convert wraps the API call so failures come back as a response object with successful,
        // data, error and message rather than being thrown here.
        val response = convert {
            val request = CheckOrderStatusRequest(device, orderIds)
            api.checkOrderStatus(request)
        }

        //this filters out any orders that contain a tour without an admission type
        if (response.successful && response.data != null) {
            // An order is kept only if every one of its tours has an admission type; an order with
            // no tours passes, because all on an empty list is true.
            response.data.orders = response.data.orders
                .filter { orderUpdate ->
                    orderUpdate
                        .tours
                        .all { tour ->
                            !tour.admissionType.isNullOrBlank()
                        }
                }

            //verify all the timezones
            val invalidTimeZones =
                response.data.orders.filter { !CFADateUtils.isTimeZoneValid(it.timeZone) }
            // Each bad time zone is logged on its own before a single general error is recorded
            // for the whole batch.
            if (invalidTimeZones.isNotEmpty()) {
                invalidTimeZones.forEach {
                    CrashlyticsLogger.logTimeZone(it)
                }
                CrashlyticsLogger.recordGeneralError("Invalid timezones")
            }
            // Success is returned whether or not the time-zone check found problems.
            return Resource.Success(response.data)
        }

        //log crashlytics
        CrashlyticsLogger.logOrderIds(orderIds)
        // The order of error text is error.description, then message, then the localized
        // unknown-error string; the description path also records it as the error's description.
        response.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                CrashlyticsLogger.NetworkErrorType.CHECK_ORDER_STATUS,
                errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECK_ORDER_STATUS)
        // Reached when there is no error description; message is used if present.
        return Resource.Error(response.message ?: resourceManager.getString(R.string.error_unknown))
    }

    // Gets the terms text for an order; a null or empty body counts as failure even when the call
    // reports success.
    override suspend fun getTermsAndConditions(orderId: String): Resource<String> {
        val response = convert {
            val request = createProxyRequest(orderId = orderId)
            api.tac(request)
        }

        // isNullOrEmpty lets Kotlin smart-cast data to a non-null String for Success.
        if (response.successful && !response.data.isNullOrEmpty()) {
            return Resource.Success(response.data)
        }

        CrashlyticsLogger.logOrderIds(listOf(orderId))
        // Unlike checkOrderStatus, this call reads only message, not error.description, for its
        // error text.
        response.message?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                CrashlyticsLogger.NetworkErrorType.TERMS_AND_CONDITIONS,
                errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.TERMS_AND_CONDITIONS)
        // With no message, only the localized unknown-error string is returned.
        return Resource.Error(resourceManager.getString(R.string.error_unknown))
    }

    // Activates an order; success needs both the successful flag and non-null data, and failures
    // use message, then the unknown-error string.
    override suspend fun activateOrder(orderId: String): Resource<Any> {
        val response = convert {
            val request = createProxyRequest(orderId = orderId)
            api.orderActivate(request)
        }

        // The data is passed through untyped as Any, so callers must know its shape.
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        }

        CrashlyticsLogger.logOrderIds(listOf(orderId))
        response.message?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                CrashlyticsLogger.NetworkErrorType.ACTIVATE_ORDER,
                errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.ACTIVATE_ORDER)
        return Resource.Error(resourceManager.getString(R.string.error_unknown))
    }

    // Changes an order's email and preferred activation date; null arguments are sent as null
    // fields in the proxy request.
    override suspend fun updateOrder(
        orderId: String,
        email: String?,
        preferredActivationDate: String?
    ): Resource<Any> {
        val response = convert {
            // Resolves to the createProxyRequest overload with orderId, email and
            // preferredActivationDate, passed by position in that order.
            val request = createProxyRequest(orderId, email, preferredActivationDate)
            api.orderUpdate(request)
        }

        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        }

        //log crashlytics
        CrashlyticsLogger.logOrderIds(listOf(orderId))
        // A null email or date is logged as an empty string so a value is always set for the log.
        CrashlyticsLogger.logEmail(email ?: "")
        CrashlyticsLogger.logPreferredActivationDate(preferredActivationDate ?: "")
        response.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.UPDATE_ORDER,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.UPDATE_ORDER)
        return Resource.Error(response.message ?: resourceManager.getString(R.string.error_unknown))
    }

    // Cancels the given tickets for a tour. Unlike the other calls, success here needs only the
    // successful flag, so Success may carry null data.
    override suspend fun cancelReservation(
        ticketIds: List<String>,
        tourCode: String,
        email: String?
    ): Resource<Any> {
        val response = convert {
            // The cancellation request carries ticket ids and the tour code, and the email is set
            // on the built request afterwards.
            val request = createReservationCancellationProxyRequest(ticketIds, tourCode, email)
            api.reservationCancel(request)
        }

        // No data check: a successful empty response still counts as a completed cancellation.
        if (response.successful) {
            return Resource.Success(response.data)
        }

        //log crashlytics
        CrashlyticsLogger.logTickets(ticketIds)
        CrashlyticsLogger.logTourCode(tourCode)
        response.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.CANCEL_RESERVATION,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CANCEL_RESERVATION)
        return Resource.Error(
            response.message ?: resourceManager.getString(
                R.string.error_unknown
            )
        )
    }

    // Requests availability for a date range; each ticket is sent with group adult or kid. The raw
    // JSON response is then parsed into one of two Availability shapes.
    override suspend fun getAvailabilityForDateRange(
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tourId: String,
        admissionType: String
    ): Resource<List<Availability>> {
        // For example, a ticket with isAdult true and number 123 becomes TicketId(123, group =
        // adult), and a child ticket becomes group kid.
        val ticketIdsList = tickets.map { ticket ->
            val group = if (ticket.isAdult) "adult" else "kid"
            AvailabilityRequest.TicketId(ticket.ticketNumber, group = group)
        }

        val availabilityResponse = convert {
            val request = AvailabilityRequest(
                device, startDate, endDate, ticketIdsList, tourId, admissionType
            )
            api.getAvailabilityForDateRange(request)
        }

        if (availabilityResponse.successful && availabilityResponse.data != null) {
            // The response body is a JSON string; if the text Passengers appears anywhere in it,
            // it is parsed as passenger-dependent availability, otherwise as
            // passenger-independent.
            val availabilityResult = if (availabilityResponse.data.contains("Passengers")) {
                Utils.convertJsonToPassengerDependentAvailability(availabilityResponse.data)
            } else {
                Utils.convertJsonToPassengerIndependentAvailability(availabilityResponse.data)
            }

            return Resource.Success(availabilityResult)
        }

        //log crashlytics
        CrashlyticsLogger.logStartAndEndDate(startDate, endDate)
        CrashlyticsLogger.logTickets(ticketIdsList.map { it.ticketId })
        CrashlyticsLogger.logTourCode(tourId)
        CrashlyticsLogger.logAdmissionType(admissionType)
        availabilityResponse.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.RESERVATION_AVAILABILITY,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESERVATION_AVAILABILITY)
        return Resource.Error(
            availabilityResponse.message ?: resourceManager.getString(
                R.string.error_unknown
            )
        )
    }

    // Creates a reservation for the chosen availability. It returns an error early, without
    // calling the API, if the tour has no admission type or no time slot id can be found.
    override suspend fun createReservation(
        device: String,
        tickets: List<Ticket>,
        tour: Tour,
        availability: Availability,
        email: String?
    ): Resource<CreateReservationResponse> {
        val admissionType = tour.admissionType
        // These early returns log nothing to CrashlyticsLogger; only API failures below are
        // logged.
        if (admissionType == null) {
            return Resource.Error(resourceManager.getString(R.string.error_unknown))
        }

        // resolve the time slot id from the selected availability
        val timeSlotId = if (availability is PassengerIndependentAvailability) {
            availability.timeSlotId
        } else {
            // Any availability that is not passenger-independent is cast as passenger-dependent
            // here.
            val availabilityDependent = (availability as PassengerDependentAvailability)
            // The adult time slot is preferred; the kid slot is used only when the adult one or
            // the passengers object is missing.
            availabilityDependent.passengers?.adult?.timeslotId
                ?: availabilityDependent.passengers?.kid?.timeslotId
        }

        // Both early exits return the same unknown-error string, so callers cannot tell which
        // check failed.
        if (timeSlotId == null) {
            return Resource.Error(resourceManager.getString(R.string.error_unknown))
        }

        // Every ticket gets the same resolved time slot id, with group adult or kid by ticket
        // type.
        val ticketIds = tickets.map {
            val group = if (it.isAdult) "adult" else "kid"
            CreateReservationRequest.TicketId(it.ticketNumber, group, timeSlotId)
        }

        // convert availability date to Millis
        val timeInMillis =
            CFADateUtils.convertToDateTimeNoFormatsList(availability.startTime)?.millis

        // A trip is sent only when the availability has one; otherwise the request's trip is null.
        val trip = availability.trip?.let {
            CreateReservationRequest.Trip(it.id, it.stopId)
        }

        // If the start time cannot be parsed, timeInMillis is null and the request sends a
        // timeslot of 0.
        val reservationResponse = convert {
            val createResRequest = CreateReservationRequest(
                device = device,
                ticketIds = ticketIds,
                tourCode = tour.tourCode,
                admissionType = admissionType,
                timeslot = timeInMillis ?: 0L,
                trip = trip,
                email = email
            )
            api.createReservation(createResRequest)
        }

        if (reservationResponse.successful && reservationResponse.data != null) {
            return Resource.Success(reservationResponse.data)
        }

        //log crashlytics
        CrashlyticsLogger.logTour(tour)
        CrashlyticsLogger.logTickets(ticketIds.map { it.ticketId })
        reservationResponse.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.CREATE_RESERVATION,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CREATE_RESERVATION)
        return Resource.Error(
            reservationResponse.message ?: resourceManager.getString(R.string.error_unknown)
        )
    }

    // Completes a reservation's checkout with optional payment details. Success needs non-null
    // data, and on failure only the transaction id is logged as context.
    override suspend fun checkoutReservation(
        device: String,
        transactionId: String,
        paymentToken: String?,
        total: Double?,
        verificationToken: String?,
        email: String?
    ): Resource<Any> {
        val response = convert {
            val checkoutRequest = CheckoutReservationWithPaymentRequest(
                device, transactionId, paymentToken, total, verificationToken, email
            )
            api.checkoutReservation(checkoutRequest)
        }

        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        }

        //log crashlytics
        CrashlyticsLogger.logTransactionId(transactionId)
        response.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.CHECKOUT_RESERVATION,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECKOUT_RESERVATION)
        return Resource.Error(response.message ?: resourceManager.getString(R.string.error_unknown))
    }

    // Asks for reschedule fees for moving the given tickets to a new time slot in milliseconds.
    // The request is built before convert, and failures log tickets, tour, timeslot and admission
    // type.
    override suspend fun reservationRescheduleFees(
        device: String,
        ticketIds: List<ReservationRescheduleFeeRequest.TicketId>,
        tourCode: String,
        timeslotMillis: Long,
        admissionType: String
    ): Resource<List<RescheduleFeesResponseItem>> {
        // Built outside the convert block, unlike the other methods; it only packs the arguments
        // in this order.
        val rescheduleFeesRequest = ReservationRescheduleFeeRequest(
            device, ticketIds, tourCode, timeslotMillis, admissionType
        )

        val rescheduleResponse = convert {
            api.reservationRescheduleFees(rescheduleFeesRequest)
        }

        if (rescheduleResponse.successful && rescheduleResponse.data != null) {
            return Resource.Success(rescheduleResponse.data)
        }

        //log crashlytics
        CrashlyticsLogger.logTickets(ticketIds.map { it.ticketId })
        CrashlyticsLogger.logTourCode(tourCode)
        CrashlyticsLogger.logTimeslotMillis(timeslotMillis)
        CrashlyticsLogger.logAdmissionType(admissionType)
        rescheduleResponse.error?.description?.let { errorMessage ->
            CrashlyticsLogger.recordNetworkError(
                type = CrashlyticsLogger.NetworkErrorType.RESCHEDULE_FEES,
                description = errorMessage
            )
            return Resource.Error(errorMessage)
        }

        CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESCHEDULE_FEES)
        return Resource.Error(
            rescheduleResponse.message ?: resourceManager.getString(R.string.error_unknown)
        )
    }

    // Builds a proxy request that carries legacy auth codes, an auth code, an email, a preferred
    // activation date and reservation ids alongside the device fields.
    private fun createProxyRequest(
        legacyTickets: List<LegacyTicket>? = null,
        authCode: String? = null,
        email: String? = null,
        preferredActivationDate: String? = null,
        reservationIds: List<String>? = null
    ): ProxyRequest {
        // Device specific identifier sent with the request
        val uuid = appUtils.getDeviceUniqueIdentifier()
        val locationAndOsRequest = LocationAndOsRequest(uuid = uuid)
        // Legacy tickets with a null auth code are skipped, each remaining code is cut to its
        // first 12 characters, and repeated prefixes are removed by distinct.
        val legacyAuthCodes = legacyTickets?.mapNotNull { legacyTicket ->
            legacyTicket.authCode?.substring(0, 12)
        }?.distinct()

        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            deviceId = uuid,
            appVersion = appUtils.getAppVersionName(),
            multiKey = "MULTI_KEY_PLACEHOLDER",
            legacyAuthCodes = legacyAuthCodes,
            authCode = authCode,
            email = email,
            preferredActivationDate = preferredActivationDate,
            reservationIds = reservationIds
        )
    }

    // Builds the cancellation request from the ticket ids and tour code, then sets email on it,
    // since the overload it calls has no email parameter.
    private fun createReservationCancellationProxyRequest(
        ticketIds: List<String>? = null,
        tourCode: String? = null,
        email: String? = null
    ): ProxyRequest {
        // A List<String> cannot match the List<LegacyTicket> overload, so this resolves to the
        // ticketIds and tourCode overload below.
        val request = createProxyRequest(ticketIds, tourCode)
        request.email = email
        return request
    }

    // Builds a proxy request that carries only ticket ids and a tour code besides the shared
    // device and app fields.
    private fun createProxyRequest(
        ticketIds: List<String>? = null,
        tourCode: String? = null
    ): ProxyRequest {
        // Device specific identifier sent with the request
        val uuid = appUtils.getDeviceUniqueIdentifier()
        val locationAndOsRequest = LocationAndOsRequest(uuid = uuid)
        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            deviceId = uuid,
            appVersion = appUtils.getAppVersionName(),
            multiKey = "MULTI_KEY_PLACEHOLDER",
            tourCode = tourCode,
            ticketIds = ticketIds
        )
    }

    // Builds the order-based proxy request used by terms, activation and update calls; the device
    // id and app version are read again on every call.
    private fun createProxyRequest(
        orderId: String? = null,
        email: String? = null,
        preferredActivationDate: String? = null
    ): ProxyRequest {
        // Device specific identifier sent with the request
        val uuid = appUtils.getDeviceUniqueIdentifier()
        val locationAndOsRequest = LocationAndOsRequest(uuid = uuid)
        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            deviceId = uuid,
            appVersion = appUtils.getAppVersionName(),
            multiKey = "MULTI_KEY_PLACEHOLDER",
            orderId = orderId,
            email = email,
            preferredActivationDate = preferredActivationDate
        )
    }
}
