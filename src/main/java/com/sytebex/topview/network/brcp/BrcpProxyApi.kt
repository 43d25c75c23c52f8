/*
 * Retrofit POST endpoints of the BRCP proxy, each taking a JSON body. Every call returns the raw
 * Retrofit Response, so HTTP errors come back as data instead of exceptions, and callers must
 * check isSuccessful themselves. A reservation is made in steps: availability gives the start
 * times, createReservation returns a transaction id, and checkoutReservation confirms the booking
 * with that id.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.model.brcp.requests.AvailabilityRequest
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.CheckoutReservationWithPaymentRequest
import com.sytebex.topview.model.brcp.requests.CreateReservationRequest
import com.sytebex.topview.model.brcp.requests.ProxyRequest
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.OrderActivateResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The BRCP proxy. The terms come back as plain text and availability as raw JSON text. */
interface BrcpProxyApi {
    @POST("proxy/checkOrderStatus")
    suspend fun checkOrderStatus(@Body body: CheckOrderStatusRequest): Response<CheckOrderStatusResponse>

    /**
     * Shares the ProxyRequest body with activation, update and cancellation; each of these sets
     * only the fields it needs.
     */
    @POST("proxy/tac")
    suspend fun tac(@Body body: ProxyRequest): Response<String>

    @POST("proxy/orderActivate")
    suspend fun orderActivate(@Body body: ProxyRequest): Response<OrderActivateResponse>

    /**
     * Typed as Any, so no model is bound to the answer; only success or failure is used.
     */
    @POST("proxy/orderUpdate")
    suspend fun orderUpdate(@Body body: ProxyRequest): Response<Any>

    @POST("proxy/reservationCancel")
    suspend fun reservationCancel(@Body body: ProxyRequest): Response<Any>

    /**
     * The repository's availability call returns List<Availability>, so this text is parsed after
     * the call.
     */
    @POST("proxy/availability")
    suspend fun getAvailabilityForDateRange(@Body body: AvailabilityRequest): Response<String>

    @POST("proxy/createReservation")
    suspend fun createReservation(@Body body: CreateReservationRequest): Response<CreateReservationResponse>

    /**
     * transactionId must be the one createReservation returned for the same booking.
     */
    @POST("proxy/checkoutReservation")
    suspend fun checkoutReservation(@Body body: CheckoutReservationWithPaymentRequest): Response<Any>

    /**
     * The answer is a list of fees, each tied to a TicketId.
     */
    @POST("proxy/rescheduleFees")
    suspend fun reservationRescheduleFees(@Body body: ReservationRescheduleFeeRequest): Response<List<RescheduleFeesResponseItem>>
}
