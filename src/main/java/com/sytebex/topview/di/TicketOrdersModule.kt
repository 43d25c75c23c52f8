package com.sytebex.topview.di

import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.usecases.ticketorders.FetchCategoriesUseCase
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TicketOrdersModule {
    /** The categories come from the order's stored tours, so the repository is not needed. */
    @Provides
    @Singleton
    fun provideTicketOrdersUseCases(repo: TopViewRepository) = TicketOrdersUseCases(FetchCategoriesUseCase())
}
