/*
 * Sends an order's customer details and preferred activation date to the TopView repository and
 * returns its Resource response.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.network.topview.UpdateOrderResponse
import com.sytebex.topview.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateOrderUseCase @Inject constructor(
    private val topViewRepository: TopViewRepository,
) {
    suspend operator fun invoke(
        device: String,
        server: Server,
        orderId: String,
        preferredActivationDate: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
    ): Resource<UpdateOrderResponse> {
        // Arguments go by position in the repository's own order, which differs from invoke's.
        // Swapping two String or nullable String arguments here would still compile.
        return topViewRepository.updateOrder(
            orderId,
            email,
            preferredActivationDate,
            device,
            server,
            firstName,
            lastName
        )
    }
}
