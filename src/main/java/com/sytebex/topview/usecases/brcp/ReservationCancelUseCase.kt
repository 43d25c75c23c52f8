/*
 * Cancels reservations for the given ticket IDs on a tour by handing the server, device, tour code
 * and email to the TopView repository and returning its Resource untouched.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReservationCancelUseCase @Inject constructor(
    private val repo: BrcpProxyRepository,
    private val topView: TopViewRepository,
) {
    suspend operator fun invoke(
        server: Server,
        device: String,
        ticketIds: List<String>,
        tour: Tour,
        email: String,
    ): Resource<Any> {
        // Only tourCode is taken from the Tour, so other tour fields have no effect on the
        // cancellation.
        return topView.cancelReservation(
            server,
            device,
            ticketIds,
            tour.tourCode,
            email
        )
    }
}
