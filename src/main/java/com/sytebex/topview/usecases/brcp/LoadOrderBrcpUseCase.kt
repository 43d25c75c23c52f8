package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadOrderBrcpUseCase @Inject constructor(
    private val dao: OrderDao
) {
    /**
     * The stored order with this id, or null.
     */
    suspend operator fun invoke(orderId: String): Order? = dao.getOrderById(orderId)
}
