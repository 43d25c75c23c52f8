/*
 * Supplies app-wide singletons to Hilt's SingletonComponent: a preferences DataStore, a Paper
 * book, AppUtils, the Room database and its DAOs, a files directory, a resource manager and a
 * connectivity observer. Every DAO provider takes the one AppDatabase instance, so all DAOs share
 * a single database connection pool. Because every provider is scoped @Singleton, each factory
 * runs at most once per component. Paper.init therefore runs in providesBook when a Book is first
 * requested. Code that calls Paper.book() directly, as BaseViewModel does, relies on Paper.init
 * having already run.
 */
package com.sytebex.topview.di

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room

import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_1_2
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_2_3
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_3_4
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_4_5
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_5_6
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_6_7
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_7_8
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_8_9
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_9_10
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_10_11
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_11_12
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_12_13
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_13_14
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_14_15
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_15_16
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_16_17
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_17_18
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_18_19
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_19_20
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_20_21
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_21_22
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_22_23
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_23_24
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_24_25
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_25_26
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_26_27
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_27_28
import com.sytebex.topview.room.AppDatabase.Companion.MIGRATION_28_29
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.LegacyTicketDao
import com.sytebex.topview.room.NotificationDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.ResourceManagerImplementation
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.paperdb.Book
import io.paperdb.Paper

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object    AppModule {
    /**
     * Delegates to Const.getDmDataStore with the Application. The singleton scope keeps one
     * DataStore object per component, as DataStore expects a single active instance per file.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferences(application: Application):  DataStore<Preferences> =
        Const.getDmDataStore(application)
    @Provides
    @Singleton
    fun providesBook(
        @ApplicationContext appContext: Context
    ): Book {
        // Paper.init must run before Paper.book() so the book can find its storage through the app
        // context; the returned value is the default book.
        Paper.init(appContext)
        return Paper.book()
    }

    /**
     * AppUtils needs no arguments; scoping it here gives every injector, such as BaseViewModel,
     * the same shared instance.
     */
    @Provides
    @Singleton
    fun providesAppUtils(): AppUtils {
        return AppUtils()
    }


    /**
     * The registered chain runs from 1→2 through 28→29, so Room can upgrade an older file one step
     * at a time. For example, a version 3 file runs 3→4, then 4→5, and so on. If there is no path
     * from a file's version to the database's declared version, and no destructive fallback is
     * set, Room throws when opening it. Any new schema version therefore needs its migration added
     * here.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext app: Context): AppDatabase {
        // The third argument is the database file name on disk, even though it reads like a table
        // name. Changing it would make Room open a new, empty database instead of the existing
        // one.
        return Room
            .databaseBuilder(
                app,
                AppDatabase::class.java,
                "ticket_table"
            )
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .addMigrations(MIGRATION_10_11)
            .addMigrations(MIGRATION_11_12)
            .addMigrations(MIGRATION_12_13)
            .addMigrations(MIGRATION_13_14)
            .addMigrations(MIGRATION_14_15)
            .addMigrations(MIGRATION_15_16)
            .addMigrations(MIGRATION_16_17)
            .addMigrations(MIGRATION_17_18)
            .addMigrations(MIGRATION_18_19)
            .addMigrations(MIGRATION_19_20)
            .addMigrations(MIGRATION_20_21)
            .addMigrations(MIGRATION_21_22)
            .addMigrations(MIGRATION_22_23)
            .addMigrations(MIGRATION_23_24)
            .addMigrations(MIGRATION_24_25)
            .addMigrations(MIGRATION_25_26)
            .addMigrations(MIGRATION_26_27)
            .addMigrations(MIGRATION_27_28)
            .addMigrations(MIGRATION_28_29)
            .build()
    }

    @Provides
    @Singleton
    fun provideToursDao(db: AppDatabase): TourDao {
        return db.tourDao()
    }

    /**
     * LegacyTicketDao is bound to the database's ticketDao accessor.
     */
    @Provides
    @Singleton
    fun provideTicketDao(db: AppDatabase): LegacyTicketDao {
        return db.ticketDao()
    }

    @Provides
    @Singleton
    fun notificationDao(db: AppDatabase): NotificationDao {
        return db.notificationDao()
    }

    /**
     * BrcpTicketDao is the binding that BrcpModule receives as internalTicketDao.
     */
    @Provides
    @Singleton
    fun provideBrcpTicketDao(db: AppDatabase): BrcpTicketDao {
        return db.brcpTicketDao()
    }

    /**
     * ExternalTicketDao comes from the accessor named brcpExternalTicketDao.
     */
    @Provides
    @Singleton
    fun provideExternalTicketDao(db: AppDatabase): ExternalTicketDao {
        return db.brcpExternalTicketDao()
    }

    /**
     * OrderDao comes from the accessor named brcpOrderDao.
     */
    @Provides
    @Singleton
    fun provideOrderDao(db: AppDatabase): OrderDao {
        return db.brcpOrderDao()
    }

    @Provides
    @Singleton
    @Named("cacheDirectory")
    fun provideCacheDirectory(@ApplicationContext context: Context): File {
        return context.filesDir
    }


    /**
     * The implementation is given the Application, so one instance can be shared across activities
     * without holding any of them.
     */
    @Provides
    @Singleton
    fun provideResourceManager(application: Application): ResourceManager {
        return ResourceManagerImplementation(application)
    }

    /**
     * The observer is built once from the application context and shared by every class that
     * injects it.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivityObserver(@ApplicationContext context: Context): NetworkConnectivityObserver {
        return NetworkConnectivityObserver(context)
    }
}
