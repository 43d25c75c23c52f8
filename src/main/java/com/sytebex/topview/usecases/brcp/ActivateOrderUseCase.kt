/*
 * Injected singleton that passes an order activation request to TopViewRepository and returns its
 * Resource result unchanged.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.network.topview.responses.ActivateOrderResponse
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для активации заказа
 */
@Singleton
class ActivateOrderUseCase @Inject constructor(
    private val topViewRepository: TopViewRepository
) {
    /**
     * Device comes first here but second in activateOrder, after server, so named arguments guard
     * against swapping the strings.
     */
    suspend operator fun invoke(
        device: String,
        server: Server,
        orderId: String
    ): Resource<ActivateOrderResponse> = topViewRepository.activateOrder(server, device, orderId)
}
