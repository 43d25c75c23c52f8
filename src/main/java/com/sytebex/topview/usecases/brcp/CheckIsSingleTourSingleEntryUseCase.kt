package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase для проверки, является ли тур отдельным с разовым входом
 */
@Singleton
class CheckIsSingleTourSingleEntryUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val tourDao: TourDao
) {
    /**
     * Проверяет, является ли тур отдельным с разовым входом
     * @param orderId идентификатор заказа
     * @return true, если тур единственный с разовым входом
     */
    suspend operator fun invoke(orderId: String): Boolean {
        val order = orderDao.getOrderById(orderId)
        // Without a stored order, -1 is queried, so the result is false unless tours exist under
        // that package id.
        val packageId = order?.packageId ?: -1
        val tours = tourDao.getToursByPackageId(packageId)
        // Exactly one tour; packages with several tours never qualify, even if all are
        // single-entry.
        val hasSingleTour = tours.size == 1
        val isSingleEntry = tours.firstOrNull()?.isSingleEntry ?: false
        return hasSingleTour && isSingleEntry
    }
}
