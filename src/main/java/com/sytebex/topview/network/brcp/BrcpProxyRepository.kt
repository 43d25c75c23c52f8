/*
 * Suspend contract for the BRCP proxy calls; each answers with a Resource holding either the data
 * or an error. The reservation calls take app models (tickets, a tour, an availability), so the
 * implementation builds the request bodies. The order calls need only the order id, plus the
 * fields being changed.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.util.Resource

interface BrcpProxyRepository {
    /**
     * orderIds can cover several orders in a single call.
     */
    suspend fun checkOrderStatus(device: String, orderIds: List<String>): Resource<CheckOrderStatusResponse>

    suspend fun getTermsAndConditions(orderId: String): Resource<String>

    suspend fun activateOrder(orderId: String): Resource<Any>

    suspend fun updateOrder(orderId: String, email: String?, preferredActivationDate: String?): Resource<Any>

    /**
     * Cancels the reservations that the given tickets hold on tourCode.
     */
    suspend fun cancelReservation(ticketIds: List<String>, tourCode: String, email: String?): Resource<Any>

    /**
     * Availability of these tickets on tourId between the two dates, parsed from the proxy's JSON
     * text into Availability objects.
     */
    suspend fun getAvailabilityForDateRange(
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tourId: String,
        admissionType: String
    ): Resource<List<Availability>>

    /**
     * The availability supplies the start time and trip for the booking; the transaction id in the
     * answer feeds checkoutReservation.
     */
    suspend fun createReservation(
        device: String,
        tickets: List<Ticket>,
        tour: Tour,
        availability: Availability,
        email: String?
    ): Resource<CreateReservationResponse>

    /**
     * For a free reservation, paymentToken, total and verificationToken are null.
     */
    suspend fun checkoutReservation(
        device: String,
        transactionId: String,
        paymentToken: String?,
        total: Double?,
        verificationToken: String?,
        email: String?
    ): Resource<Any>

    /**
     * Fees come back per ticket id, for a move to timeslotMillis on tourCode.
     */
    suspend fun reservationRescheduleFees(
        device: String,
        ticketIds: List<ReservationRescheduleFeeRequest.TicketId>,
        tourCode: String,
        timeslotMillis: Long,
        admissionType: String
    ): Resource<List<RescheduleFeesResponseItem>>
}
