package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase для проверки возможности активации внешнего билета
 */
@Singleton
class CheckIsExternalActivateableTicketUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val externalTicketDao: ExternalTicketDao
) {
    /**
     * Проверяет, можно ли активировать внешний билет
     * @param orderId идентификатор заказа
     * @param tourCode код тура
     * @return true, если для тура есть хотя бы один ещё не использованный билет и заказ ещё не активирован
     */
    suspend operator fun invoke(orderId: String, tourCode: String): Boolean {
        val order = orderDao.getOrderById(orderId)
        val existingTickets = externalTicketDao.getByTourCode(tourCode)
        // A ticket counts as unused while its usage is null; any() on an empty list is already
        // false.
        val ticketsCheck = existingTickets.isNotEmpty() && existingTickets.any { it.usage == null }
        // An order missing from the database also passes, since a null order yields a null
        // activationDate.
        val orderCheck = order?.activationDate == null
        return ticketsCheck && orderCheck
    }
}
