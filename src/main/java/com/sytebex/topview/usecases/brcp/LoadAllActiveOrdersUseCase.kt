/*
 * Gives the active orders from the order DAO in two forms: a one-shot suspend read, or a Flow for
 * collectors.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LoadAllActiveOrdersUseCase @Inject constructor(
    private val dao: OrderDao
) {

    suspend operator fun invoke(): List<Order> {
        return dao.getAllActiveOrders()
    }

    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    fun invokeFlow(): Flow<List<Order>> {
        return dao.getAllActiveOrdersFlow()
    }

}
