/*
 * Supplies one MediaUseCases for the app-wide singleton component, holding a
 * DownloadAndSaveZipUseCase that is built here around the injected TopViewMediaRepository.
 */
package com.sytebex.topview.di

import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.usecases.media.MediaUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MediaModule {
    @Provides
    @Singleton
    fun provideMediaUseCases(repo: TopViewMediaRepository) = MediaUseCases(DownloadAndSaveZipUseCase(repo))
}
