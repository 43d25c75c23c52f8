/*
 * Loads every order from the order DAO in one suspend call, and unlike the singleton use cases it
 * gets a new instance per injection.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject

class LoadAllOrdersUseCase @Inject constructor(
    private val dao: OrderDao
) {

    suspend operator fun invoke(): List<Order> {
        return dao.getAllOrders()
    }

}
