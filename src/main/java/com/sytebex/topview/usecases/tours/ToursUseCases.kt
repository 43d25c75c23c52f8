package com.sytebex.topview.usecases.tours

/**
 * Groups the use cases that read and write the available_tours table.
 */
data class ToursUseCases(
    val loadToursWithReservationRequiredForPackageId: LoadToursWithReservationRequiredForPackageIdUseCase,
    val loadTourByTourCodeUseCase: LoadTourByTourCodeUseCase,
    val loadAllAvailableToursByPackageIdUseCase: LoadAllAvailableToursByPackageIdUseCase,
    val saveAvailableToursLocallyUseCase: SaveAvailableToursLocallyUseCase
)
