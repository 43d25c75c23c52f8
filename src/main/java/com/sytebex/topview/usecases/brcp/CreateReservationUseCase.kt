package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для создания резервирования
 */
@Singleton
class CreateReservationUseCase @Inject constructor(
    private val brcpProxyRepository: BrcpProxyRepository,
    private val topViewRepository: TopViewRepository
) {
    /**
     * Создание резервирования по списку билетов
     */
    suspend operator fun invoke(
        server: Server,
        device: String,
        tickets: List<Ticket>,
        tour: Tour,
        availability: Availability,
        email: String
    ): Resource<CreateReservationResponse> = invokeDirect(
        server,
        device,
        tickets.map { it.ticketNumber },
        tour,
        availability,
        email
    )

    /**
     * Прямой способ создания резервирования
     * По сути передаем список ticketId, а не обьект
     */
    suspend fun invokeDirect(
        server: Server,
        device: String,
        ticketIds: List<String>,
        tour: Tour,
        availability: Availability,
        email: String
    ): Resource<CreateReservationResponse> = topViewRepository.createReservation(
        server, device, ticketIds,
        tour, availability,
        email
    )
}
