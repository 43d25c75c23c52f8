/*
 * Requests rescheduling fees for a set of tickets moving to a new time slot, through the BRCP
 * proxy repository.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReservationReschedulingFeesUseCase @Inject constructor(
    val repo: BrcpProxyRepository
) {

    /**
     * The device identifier is read from the passed AppUtils at each call and sent first, and the
     * other arguments are passed to the repository in the order declared here.
     */
    suspend operator fun invoke(appUtils: AppUtils, ticketIds: List<ReservationRescheduleFeeRequest.TicketId>, tourCode: String, timeSlotMillis: Long, admissionType: String): Resource<List<RescheduleFeesResponseItem>> {
        return repo.reservationRescheduleFees(
            appUtils.getDeviceUniqueIdentifier(),
            ticketIds,tourCode,timeSlotMillis,admissionType
        )
    }
}
