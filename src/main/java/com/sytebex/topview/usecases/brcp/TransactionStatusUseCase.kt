/*
 * Asks the TopView repository for the transaction status of one order on a server and device and
 * returns the Resource as is.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.network.topview.responses.TransactionStatusResponse
import com.sytebex.topview.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionStatusUseCase @Inject constructor(
    private val repo: BrcpProxyRepository,
    private val topViewRepository: TopViewRepository,
) {
    suspend operator fun  invoke(
        device: String,
        server: Server,
        orderId: String,
    ): Resource<TransactionStatusResponse> {
        // The repository takes server before device, the reverse of this invoke's parameter order.
        return this.topViewRepository.transactionStatus(server, device, orderId)
    }
}
