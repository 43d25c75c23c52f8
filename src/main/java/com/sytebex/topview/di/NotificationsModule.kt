/*
 * Binds NotificationDaoUseCases around the NotificationDao that Dagger supplies, and @Singleton
 * keeps one instance per SingletonComponent.
 */
package com.sytebex.topview.di

import com.sytebex.topview.room.NotificationDao
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationsModule {
    @Provides
    @Singleton
    fun provideNotificationUseCases(dao: NotificationDao) = NotificationDaoUseCases(dao)
}
