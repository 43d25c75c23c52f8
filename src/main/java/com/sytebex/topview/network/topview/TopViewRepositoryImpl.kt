/*
 * Implements TopViewRepository by sending tour availability, reservation, ticket and order calls
 * to one of two TopViewApi instances chosen per Server, and wraps each outcome in Resource.Success
 * or Resource.Error. Calls that need a bearer token go through runAuthenticatedRequest. It gets a
 * token from getAccessToken, hands the matching api, the token and the website id to a request
 * lambda, and on a 401 erases the cached token and tries again. Tokens live in memory per server
 * inside the nested AccessTokenProvider, which is created on first use and shared by every call on
 * this instance. Order status, transaction status, redemption, activation and the QR delay call
 * skip authentication and call the api directly.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.R
import com.sytebex.topview.model.CFAQRDelayRequest
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.RedeemTicketSingleNewValidityRequest
import com.sytebex.topview.model.brcp.requests.TransactionStatusRequest
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.RedeemTicketSingleNewValidityResponse
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.network.interceptors.AccessTokenRequest
import com.sytebex.topview.network.topview.requests.ActivateOrderRequest
import com.sytebex.topview.network.topview.requests.CancelReservationRequest
import com.sytebex.topview.network.topview.requests.ConfirmReservationRequest
import com.sytebex.topview.network.topview.requests.ReservationLockRequest
import com.sytebex.topview.network.topview.requests.ToursAvailabilityRequest
import com.sytebex.topview.network.topview.requests.UpdateOrderRequest
import com.sytebex.topview.network.topview.responses.ActivateOrderResponse
import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.network.topview.responses.TransactionStatusResponse
import com.sytebex.topview.network.topview.UpdateOrderResponse
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.TourUtils
import javax.inject.Inject
import org.joda.time.LocalDateTime
import retrofit2.Response

/**
 * Both API parameters have the same type, so which instance fills each slot depends only on how
 * they are provided; api(server) sends NYC to nycApi and LDN to ldnApi.
 */
class TopViewRepositoryImpl @Inject constructor(
    private val nycApi: TopViewApi,
    private val ldnApi: TopViewApi,
    private val utils: AppUtils,
    private val resourceManager: ResourceManager
) : BaseRepository(), TopViewRepository {

    /**
     * The when has no else branch, so it compiles only while it covers every Server value; a new
     * server would need its own api here.
     */
    private fun api(server: Server) = when (server) {
        Server.NYC -> nycApi
        Server.LDN -> ldnApi
    }

    /**
     * Always queries the NYC api and sends nothing from deviceId. On failure it uses a message
     * from the response body when there is one, otherwise the localized unknown-error string.
     */
    override suspend fun getCFAQRDelay(deviceId: String): Resource<String> {
        val response = api(Server.NYC).getCFAQRDelay()

        return if (response.isSuccessful) {
            Resource.Success(response.body()?.data)
        } else {
            response.body()?.message?.let { Resource.Error(it) }
                ?: Resource.Error(resourceManager.getString(R.string.error_unknown))
        }
    }

    /**
     * A token that is already cached is returned as is. A network fetch happens only when the slot
     * is empty, as on first use or after a 401 made runAuthenticatedRequest erase it.
     */
    override suspend fun getAccessToken(server: Server): Resource<String> {

        val accessToken = accessTokenProvider.get(server)
        if (accessToken.isNotEmpty()) return Resource.Success(accessToken)

        // Uses the stored username and password only when both are non-empty; otherwise the pair
        // comes from utils.getNetDeviceIds().
        val request = accessTokenProvider.prepareRequest(server)

        val response = api(server).getAccessToken(request)

        // This stores the returned token in accessTokenProvider only when the response succeeded
        // and its body is non-empty, so the read below gets the new value.
        return if (accessTokenProvider.validateAuthenticationResponse(server, response)) {
            Resource.Success(accessTokenProvider.get(server))
        } else {
            Resource.Error(resourceManager.getString(R.string.error_unknown))
        }
    }

    /**
     * Fixed per-server website identifier that runAuthenticatedRequest passes to every request
     * lambda.
     */
    private fun getWebsiteId(server: Server): String {
        return when (server) {
            Server.NYC -> "http://www.bus-tours-east.example/"
            Server.LDN -> "http://www.bus-tours-west.example/"
        }
    }

    /**
     * retry counts earlier 401 retries. A call that starts at 0 and keeps getting 401 runs again
     * at 1 and at 2, so at most three requests go out before it returns Unauthorized. A success
     * wraps the body, which may be null, and any other failure code returns Other Error at once
     * with no retry.
     */
    private suspend fun <T> runAuthenticatedRequest(
        server: Server,
        retry: Int = 0,
        request: suspend (api: TopViewApi, token: String, websiteId: String) -> Response<T>
    ): Resource<T> {

        // This may itself make a network call when no token is cached for the server.
        val accessToken = getAccessToken(server)
        val token = accessToken.data

        // An empty or missing token stops here, before the real request is sent.
        if (accessToken is Resource.Error || token.isNullOrEmpty()) return Resource.Error("Unauthorized")

        val websiteId = getWebsiteId(server)

        val response = request(api(server), token, websiteId)

        return if (response.isSuccessful) {
            Resource.Success(response.body())
        } else {
            // A 401 drops the cached token so the retry fetches a fresh one
            if (response.code() == 401) {
                // Erasing stores an empty string, so the getAccessToken call inside the retry
                // fetches a new token instead of reusing the rejected one.
                accessTokenProvider.erase(server)
                if (retry < 2)
                    return runAuthenticatedRequest(server, retry + 1, request)
                else
                    return Resource.Error("Unauthorized")
            } else {
                return Resource.Error("Other Error")
            }
        }

    }

    /**
     * Fills a CFAQRDelayRequest with the device id, the OS version string from utils, the given
     * app version and Const.APP_IDENTIFIER.
     */
    private fun cfaQrDelayRequest(appVersion: String, deviceId: String): CFAQRDelayRequest {
        return CFAQRDelayRequest().apply {
            device = deviceId
            os = utils.getOsVersionRequestString()
            this.appVersion = appVersion
            appIdentifier = Const.APP_IDENTIFIER
        }
    }

    override suspend fun getAvailabilityForDateRange(
        server: Server,
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tourCode: String,
        admissionType: String
    ): Resource<List<Availability>> {

        // The single tour code is formatted for this server and wrapped in a one-element items
        // list; start and end dates are passed through unchanged.
        val response = runAuthenticatedRequest(server) { api, token, websiteId ->
            val items = listOf(TourUtils.formatTourCodeBRCP(tourCode, server))
            api.getAvailabilityForDateRange(
                token,
                ToursAvailabilityRequest(
                    "",
                    "<API_KEY>",
                    startDate,
                    endDate,
                    null,
                    items,
                    null,
                    websiteId
                )
            )
        }

        return if (response is Resource.Success) {
            // The body is converted into availability that does not depend on passengers. A null
            // body gives Success with null data.
            Resource.Success(response.data?.mapToPassengerIndependantAvailability())
        } else {
            // Messages from runAuthenticatedRequest are Unauthorized or Other Error; the localized
            // fallback covers a null message.
            Resource.Error(response.message ?: resourceManager.getString(R.string.error_unknown))
        }
    }

    override suspend fun checkOrderStatusTV(
        server: Server,
        device: String,
        orderIds: List<String>,
        ticketIds: List<String>,
        reservationIds: List<String>,
    ): Resource<CheckOrderStatusResponseTV> {
        // Unauthenticated call that sends the device, the order ids and this server's website id.
        val response = api(server).checkOrderStatus(CheckOrderStatusRequest(device, orderIds, getWebsiteId(server)))

        return if (response.isSuccessful) {
            Resource.Success(response.body())
        } else {
            //This allows us to log the current sequence of tickets that failed for further inspection
            CrashlyticsLogger.logTickets(ticketIds)
            // The error message comes from the response body when present, otherwise from the
            // localized network-error string.
            Resource.Error(response.body()?.message ?: resourceManager.getString(R.string.networ_error_occurred))
        }
    }

    override suspend fun transactionStatus(
        server: Server,
        device: String,
        orderId: String
    ): Resource<TransactionStatusResponse> {
        val response = api(server).transactionStatus(TransactionStatusRequest(device, orderId))

        return if (response.isSuccessful) {
            Resource.Success(response.body())
        } else {
            // message() is the HTTP reason phrase of the failed response, with an empty string if
            // it is null.
            Resource.Error(response.message() ?: "")
        }
    }

    override suspend fun redeemTickets(
        server: Server,
        device: String,
        ticketNumbers: List<String>
    ): Resource<RedeemTicketSingleNewValidityResponse> {
        val response = api(server).redeemTickets(RedeemTicketSingleNewValidityRequest(device, ticketNumbers))

        return if (response.isSuccessful) {
            // The body is treated as an error when any returned tour has a null or blank
            // admissionType. If the body, redeemTicketData or tours is null, the chain yields
            // null, the == true check fails, and the result is Success.
            if (response.body()?.redeemTicketData?.tours?.any { it.admissionType.isNullOrBlank() } == true) {
                return Resource.Error(resourceManager.getString(R.string.error_unknown))
            }
            Resource.Success(response.body())
        } else {
            //This allows us to log the current sequence of tickets that failed for further inspection
            CrashlyticsLogger.logTickets(ticketNumbers)
            Resource.Error(response.body()?.message ?: resourceManager.getString(R.string.networ_error_occurred))
        }
    }

    override suspend fun activateOrder(server: Server, device: String, orderId: String): Resource<ActivateOrderResponse> {
        // device is set after construction with apply because ActivateOrderRequest takes only the
        // order id in its constructor.
        val response = api(server).activateOrder(ActivateOrderRequest(orderId).apply { this.device = device })

        return if (response.isSuccessful) {
            Resource.Success(response.body())
        } else {
            Resource.Error(response.message() ?: "")
        }
    }

    override suspend fun createReservation(
        server: Server,
        device: String,
        tickets: List<String>,
        tour: Tour,
        availability: Availability,
        email: String
    ): Resource<CreateReservationResponse> {

        // Locks the tickets for a tour slot; tripId is the trip id as a string, or null when the
        // availability has no trip.
        val response = runAuthenticatedRequest(server) { api, token, websiteId ->
            api.reservationLock(
                token,
                ReservationLockRequest(
                    deviceId = device,
                    items = tickets,
                    tourId = TourUtils.formatTourCodeBRCP(tour.tourCode, server),
                    startTime = if (TourUtils.isCityCruiseTourLondon(tour.tourCode))
                        CFADateUtils.convertToReservationFormatCityCruises(LocalDateTime.now())
                    else availability.startTime,
                    tripId = availability.trip?.id?.toString(),
                    email = email,
                    websiteId = websiteId
                )
            )
        }

        return if (response is Resource.Success) {
            // A successful lock response is converted into the CreateReservationResponse shape the
            // caller expects.
            Resource.Success(data = response.data?.convertToCreateReservationResponse())
        } else {
            Resource.Error(response.message ?: "")
        }

    }

    override suspend fun confirmReservation(
        server: Server,
        device: String,
        transactionId: String,
        paymentToken: String,
        total: Double?,
        verificationToken: String,
        email: String,
        firstName: String,
        lastName: String,
        tourCode: String,
        startDate: String,
        feeTotal: Double?,
        reservationLockIds: List<Int>,
        paymentLoc: String
    ): Resource<Any> {

        // The Resource from runAuthenticatedRequest is returned untouched, so failures carry only
        // Unauthorized or Other Error.
        return runAuthenticatedRequest(server) { api, token, websiteId ->
            api.confirmReservation(
                token,
                ConfirmReservationRequest(
                    device = device,
                    transactionId = transactionId,
                    paymentToken = paymentToken,
                    reservationIds = reservationLockIds,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    startTime = if (TourUtils.isCityCruiseTourLondon(tourCode))
                        CFADateUtils.convertToReservationFormatCityCruises(LocalDateTime.now())
                    else startDate,
                    tourCode = TourUtils.formatTourCodeBRCP(tourCode, server),
                    squareToken = paymentToken,
                    feeTotal = feeTotal,
                    verificationToken = verificationToken,
                    paymentLoc = paymentLoc,
                    websiteId = websiteId
                )
            )
        }
    }

    override suspend fun updateOrder(
        orderId: String,
        email: String?,
        preferredActivationDate: String?,
        device: String,
        server: Server,
        firstName: String?,
        lastName: String?
    ): Resource<UpdateOrderResponse> {

        // The request is built once outside the lambda, so every 401 retry sends the same object.
        val request = UpdateOrderRequest(
            orderId = orderId,
            email = email,
            firstName = firstName,
            lastName = lastName,
            preferredActivationDate = preferredActivationDate
        ).apply { this.device = device }

        // The lambda ignores the api and websiteId it receives and calls api(server) itself, which
        // resolves to the same instance.
        return runAuthenticatedRequest(server) { _, token, _ ->
            api(server).updateOrder(token, request)
        }

    }

    override suspend fun cancelReservation(
        server: Server,
        device: String,
        ticketIds: List<String>,
        tourCode: String,
        email: String
    ): Resource<Any> {

        // The website id is not part of a cancel request, so the lambda ignores it; the tour code
        // is formatted for the server as in the other reservation calls.
        return runAuthenticatedRequest(server) { api, token, _ ->
            api.cancelReservation(
                token,
                CancelReservationRequest(
                    deviceId = device,
                    email = email,
                    tourCode = TourUtils.formatTourCodeBRCP(tourCode, server),
                    ticketIds = ticketIds
                )
            )
        }

    }

    /**
     * Created lazily on first access and kept for the life of this repository, so cached tokens
     * survive across calls.
     */
    private val accessTokenProvider by lazy { AccessTokenProvider(utils) }

    /**
     * Holds one TokenData per server and manages fetching, storing and erasing the bearer token.
     */
    private class AccessTokenProvider(private val utils: AppUtils) {

        private val nycToken by lazy { TokenData() }
        private val ldnToken by lazy { TokenData() }

        /**
         * NYC gets its own slot, and every other server shares the London slot.
         */
        private fun tokenData(server: Server) = when (server) {
            Server.NYC -> nycToken
            else -> ldnToken
        }

        /**
         * Storing an empty string is how a token gets invalidated, because get returning empty is
         * what triggers a fresh fetch.
         */
        fun erase(server: Server) = store(server, "")

        fun store(server: Server, token: String) {
            tokenData(server).token = token
        }

        fun get(server: Server) = tokenData(server).token

        fun prepareRequest(server: Server): AccessTokenRequest {
            val tokenData = tokenData(server)
            val (username, password) = if (tokenData.hasValidCredentials()) {
                tokenData.username to tokenData.password
            } else {
                utils.getNetDeviceIds()
            }

            return AccessTokenRequest(username, password)
        }

        /**
         * Saves the body as the server's token only when the response succeeded with a non-empty
         * body; false leaves the cached token as it was.
         */
        fun validateAuthenticationResponse(server: Server, response: Response<String>): Boolean {
            if (!response.isSuccessful || response.body().isNullOrEmpty()) return false
            tokenData(server).token = response.body() ?: ""

            return true
        }

        /**
         * Mutable holder for one server's token and login credentials; an empty string means the
         * value is absent.
         */
        private data class TokenData(
            var token: String = "",
            var username: String = "",
            var password: String = ""
        ) {
            /**
             * Both fields must be non-empty; if either is empty, prepareRequest falls back to the
             * device id pair.
             */
            fun hasValidCredentials() = username.isNotEmpty() && password.isNotEmpty()
        }
    }
}
