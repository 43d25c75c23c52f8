/*
 * Bundles the category-fetching use case into one value passed as a unit.
 */
package com.sytebex.topview.usecases.ticketorders

data class TicketOrdersUseCases(
    val fetchCategoriesUseCase: FetchCategoriesUseCase
)
