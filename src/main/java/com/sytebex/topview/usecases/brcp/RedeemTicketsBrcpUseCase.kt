/*
 * Passes a redeem request for the given ticket numbers, server and device straight to the
 * repository and returns its Resource unchanged, adding no checks or state of its own.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.responses.RedeemTicketSingleNewValidityResponse
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedeemTicketsBrcpUseCase @Inject constructor(private val repository: TopViewRepository) {
    suspend operator fun invoke(
        server: Server,
        device: String,
        ticketNumbers: List<String>
    ): Resource<RedeemTicketSingleNewValidityResponse> = repository.redeemTickets(
        server,
        device,
        ticketNumbers
    )
}
