/*
 * Declares the Retrofit calls to the tour service as suspend functions. Each returns the raw
 * Retrofit Response, so callers inspect the status code and body themselves. The package
 * availability, reservation and order-update calls send a session token in the
 * X-WebApiService-SessionToken header. The cfa order, ticket and transaction calls send only a
 * JSON body. The token parameters are nullable, and Retrofit leaves out a header whose value is
 * null.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.model.CFAQRDelayResponse
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.RedeemTicketSingleNewValidityRequest
import com.sytebex.topview.model.brcp.requests.TransactionStatusRequest
import com.sytebex.topview.model.brcp.responses.RedeemTicketSingleNewValidityResponse
import com.sytebex.topview.network.interceptors.AccessTokenRequest
import com.sytebex.topview.network.topview.requests.ActivateOrderRequest
import com.sytebex.topview.network.topview.requests.CancelReservationRequest
import com.sytebex.topview.network.topview.requests.ConfirmReservationRequest
import com.sytebex.topview.network.topview.requests.ReservationLockRequest
import com.sytebex.topview.network.topview.requests.ToursAvailabilityRequest
import com.sytebex.topview.network.topview.requests.UpdateOrderRequest
import com.sytebex.topview.network.topview.responses.ActivateOrderResponse
import com.sytebex.topview.network.topview.responses.ReservationLockResponse
import com.sytebex.topview.network.topview.responses.ToursAvailabilityResponse
import com.sytebex.topview.network.topview.responses.TransactionStatusResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface TopViewApi {
    /**
     * Sets the JSON content type explicitly, and types the reply body as a plain String rather
     * than as a response model.
     */
    @POST("authenticate")
    @Headers("Content-Type: application/json")
    suspend fun getAccessToken(@Body body: AccessTokenRequest): Response<String>

    /**
     * This secured check and getAvailabilityForDateRange take the same request type but call
     * different endpoints.
     */
    @POST("api/packages/AvailabilityCheckSecured")
    suspend fun getAvailabilitySecured(@Header("X-WebApiService-SessionToken") authHeader: String?,
                                       @Body body: ToursAvailabilityRequest): Response<ToursAvailabilityResponse>

    /**
     * The api-version query is fixed in the path string, so it is sent on every call.
     */
    @POST("api/packages/AvailabilityCheckMultipleV2?api-version=2.0")
    suspend fun getAvailabilityForDateRange(@Header("X-WebApiService-SessionToken") authHeader: String?,
                                            @Body body: ToursAvailabilityRequest): Response<ToursAvailabilityResponse>

    @POST("api/packages/ReservationLock")
    suspend fun reservationLock(@Header("X-WebApiService-SessionToken") sessionToken: String?,
                                @Body body: ReservationLockRequest): Response<ReservationLockResponse>

    /**
     * Confirm and cancel replies are typed Any, so their bodies are not mapped to a model class.
     */
    @POST("api/packages/ConfirmReservation")
    suspend fun confirmReservation(@Header("X-WebApiService-SessionToken") sessionToken: String?,
                                   @Body body: ConfirmReservationRequest): Response<Any>

    @POST("api/packages/CancelReservationMultiple")
    suspend fun cancelReservation(@Header("X-WebApiService-SessionToken") authHeader: String?,
                                  @Body body: CancelReservationRequest): Response<Any>

    @POST("api/cfa/ActivateOrder")
    suspend fun activateOrder(@Body body: ActivateOrderRequest): Response<ActivateOrderResponse>

    @POST("api/cfa/TransactionStatusNewValidity")
    suspend fun transactionStatus(@Body body: TransactionStatusRequest): Response<TransactionStatusResponse>

    @POST("api/cfa/RedeemTicketSingleNewValidity")
    suspend fun redeemTickets(@Body body: RedeemTicketSingleNewValidityRequest): Response<RedeemTicketSingleNewValidityResponse>

    @POST("api/cfa/CheckOrderStatus")
    suspend fun checkOrderStatus(@Body body: CheckOrderStatusRequest): Response<CheckOrderStatusResponseTV>

    @POST("api/cfa/UpdateOrder")
    suspend fun updateOrder(
        @Header("X-WebApiService-SessionToken") sessionToken: String?,
        @Body body: UpdateOrderRequest
    ): Response<UpdateOrderResponse>

    /**
     * Takes no parameters or headers, because the setting name CFAQRDelay is fixed in the path.
     */
    @GET("api/settings/getByName/CFAQRDelay")
    suspend fun getCFAQRDelay():Response<CFAQRDelayResponse>


}
