/*
 * Looks up one stored tour by its code through the tour DAO; the result is nullable, so callers
 * must handle a missing tour.
 */
package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadTourByTourCodeUseCase @Inject constructor(
    private val dao: TourDao
) {
    suspend operator fun invoke(tourCode: String): Tour? = dao.getTourByTourCode(tourCode)
}
