/*
 * Provides ToursUseCases as one instance bundling the use cases that load and save tours. All four
 * are built over the single TourDao passed in, so they read and write through the same DAO.
 * @Singleton means the component hands out this one bundle everywhere.
 */
package com.sytebex.topview.di

import com.sytebex.topview.room.TourDao
import com.sytebex.topview.usecases.tours.LoadAllAvailableToursByPackageIdUseCase
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase
import com.sytebex.topview.usecases.tours.LoadToursWithReservationRequiredForPackageIdUseCase
import com.sytebex.topview.usecases.tours.SaveAvailableToursLocallyUseCase
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToursModule {
    @Provides
    @Singleton
    fun provideAvailableToursUseCases(dao: TourDao) = ToursUseCases(
        LoadToursWithReservationRequiredForPackageIdUseCase(dao),
        LoadTourByTourCodeUseCase(dao),
        LoadAllAvailableToursByPackageIdUseCase(dao),
        SaveAvailableToursLocallyUseCase(dao)
    )
}
