package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case для подтверждения резервирования
 */
@Singleton
class CheckoutReservationUseCase @Inject constructor(
    private val brcpProxyRepository: BrcpProxyRepository,
    private val topViewRepository: TopViewRepository
) {
    /**
     * Подтверждение резервирования
     *
     * @param server сервер
     * @param device устройство
     * @param transactionId ID транзакции (опционально)
     * @param paymentToken платёжный токен (опционально)
     * @param total сумма заказа (опционально)
     * @param verificationToken verification token (опционально)
     * @param email Email покупателя (обязательно)
     * @param firstName Имя покупателя (опционально)
     * @param lastName Фамилия покупателя (опционально)
     * @param tour Tour
     * @param selectedDate Дата тура
     * @param feeTotal Общая сумма сборов (опционально)
     * @param reservationLockIds ID блокировок резервирования
     * @param paymentLoc Тип платежной системы (опционально)
     */
    suspend operator fun invoke(
        server: Server,
        device: String,
        transactionId: String? = null,
        paymentToken: String? = null,
        total: Double? = null,
        verificationToken: String? = null,
        email: String,
        firstName: String? = null,
        lastName: String? = null,
        tour: Tour,
        selectedDate: String,
        feeTotal: Double? = null,
        reservationLockIds: List<Int> = emptyList(),
        paymentLoc: String? = null
    ) = topViewRepository.confirmReservation(
        server,
        device,
        transactionId ?: "",
        paymentToken ?: "",
        total,
        verificationToken ?: "",
        email,
        firstName ?: "",
        lastName ?: "",
        tour.tourCode,
        selectedDate,
        feeTotal,
        reservationLockIds,
        paymentLoc ?: ""
    )
}
