package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject

class SaveAvailableToursLocallyUseCase @Inject constructor(
    private val dao: TourDao
) {
    /**
     * Stores the tours, replacing stored tours with the same code and package.
     */
    suspend operator fun invoke(tours: List<Tour>) = dao.insertAllTours(tours)
}
