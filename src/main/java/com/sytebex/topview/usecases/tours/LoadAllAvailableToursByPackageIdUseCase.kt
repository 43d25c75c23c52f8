/*
 * Returns the stored tours for one package id, exactly as the tour DAO's package query gives them.
 */
package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject

class LoadAllAvailableToursByPackageIdUseCase @Inject constructor(
    private val dao: TourDao
) {
    suspend operator fun invoke(packageId: Int): List<Tour> = dao.getToursByPackageId(packageId)
}
