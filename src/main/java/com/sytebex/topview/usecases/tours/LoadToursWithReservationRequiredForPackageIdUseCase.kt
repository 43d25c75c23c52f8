/*
 * Returns a package's stored tours as the tour DAO's reservation-required query selects them, with
 * no filtering of its own.
 */
package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject

class LoadToursWithReservationRequiredForPackageIdUseCase @Inject constructor(
    private val dao: TourDao
) {
    suspend operator fun invoke(packageId: Int): List<Tour> =
        dao.getToursWithReservationRequiredForPackageId(packageId)
}
