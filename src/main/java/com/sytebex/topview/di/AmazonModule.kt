/*
 * Supplies one AmazonUseCases for the app-wide singleton component. It wraps an AppSettingsUseCase
 * that is built here around the injected TopViewAmazonRepository, so only the repository comes
 * from the graph.
 */
package com.sytebex.topview.di

import com.sytebex.topview.network.amazon.TopViewAmazonRepository
import com.sytebex.topview.usecases.amazon.AmazonUseCases
import com.sytebex.topview.usecases.amazon.AppSettingsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AmazonModule {
    @Provides
    @Singleton
    fun provideAmazonUseCases(repo: TopViewAmazonRepository) = AmazonUseCases(AppSettingsUseCase(repo))
}
