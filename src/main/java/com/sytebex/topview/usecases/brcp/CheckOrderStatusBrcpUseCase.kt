package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.network.topview.responses.CheckOrderStatusResponseTV
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для проверки статуса заказов в БРЦП
 */
@Singleton
class CheckOrderStatusBrcpUseCase @Inject constructor(
    private val tvRepo: TopViewRepository
) {
    /**
     * Прямой запрос статуса заказов, билетов и резервирований
     *
     * @param device устройство
     * @param server сервер
     * @param orderIds Список ID заказов
     * @param ticketIds Список ID билетов
     * @param reservationIds Список ID резервирований
     */
    suspend fun invokeDirect(
        device: String,
        server: Server,
        orderIds: List<String>,
        ticketIds: List<String> = emptyList(),
        reservationIds: List<String> = emptyList()
    ): Resource<CheckOrderStatusResponseTV> =
        tvRepo.checkOrderStatusTV(server, device, orderIds, ticketIds, reservationIds)
}
