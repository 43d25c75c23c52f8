/*
 * Declares the app-facing operations on the tour service as suspend calls. Each returns a Resource
 * holding either the result or an error. Most take the target Server and a device string, while
 * getAccessToken takes only the server and getCFAQRDelay only a device id. The Availability values
 * from getAvailabilityForDateRange are the type that createReservation takes.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.RedeemTicketSingleNewValidityResponse
import com.sytebex.topview.network.topview.responses.ActivateOrderResponse
import com.sytebex.topview.network.topview.responses.TransactionStatusResponse
import com.sytebex.topview.util.Resource

interface TopViewRepository {

    suspend fun updateOrder(orderId: String, email:String?,preferredActivationDate:String?, device: String, server: Server, firstName: String?, lastName: String?): Resource<UpdateOrderResponse>

    /**
     * Returns the delay as a String, whereas the API call gives a CFAQRDelayResponse model, so an
     * implementation has to turn that model into text.
     */
    suspend fun getCFAQRDelay(deviceId: String): Resource<String>

    suspend fun checkOrderStatusTV(server: Server, device: String, orderIds: List<String>, ticketIds: List<String>, reservationIds: List<String>): Resource<CheckOrderStatusResponseTV>

    suspend fun getAccessToken(server: Server): Resource<String>

    suspend fun transactionStatus(server: Server, device: String, orderId: String): Resource<TransactionStatusResponse>

    suspend fun activateOrder(server: Server, device: String, orderId: String): Resource<ActivateOrderResponse>

    suspend fun redeemTickets(server: Server, device: String, ticketNumbers: List<String>): Resource<RedeemTicketSingleNewValidityResponse>

    /**
     * Only total and feeTotal may be null, and every other payment, customer and tour field is
     * required. reservationLockIds holds Int ids, unlike the String ids used elsewhere in this
     * interface.
     */
    suspend fun confirmReservation(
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
        paymentLoc: String): Resource<Any>

    /**
     * Start and end dates are plain Strings, so their format is not enforced here.
     */
    suspend fun getAvailabilityForDateRange(server: Server,
                                            device: String,
                                            startDate: String,
                                            endDate: String,
                                            tickets: List<Ticket>,
                                            tourCode: String,
                                            admissionType: String): Resource<List<Availability>>

    suspend fun createReservation(
        server: Server,
        device: String,
        ticketNumbers: List<String>,
        tour: Tour,
        availability: Availability,
        email: String): Resource<CreateReservationResponse>

    suspend fun cancelReservation(
        server: Server,
        device: String,
        ticketIds: List<String>,
        tourCode: String,
        email:String): Resource<Any>
}
