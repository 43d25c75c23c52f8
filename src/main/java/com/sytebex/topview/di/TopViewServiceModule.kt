/*
 * Turns named Retrofit instances into API proxies and wraps those in repositories and use cases,
 * all bound once in the SingletonComponent. Data flows from a Retrofit qualified "nyc", "ldn",
 * "media", "amazon" or "brcp", through retrofit.create, into the matching repository. The TopView
 * repository takes both TopViewApi bindings, and the use case bundle takes that repository plus
 * the DAOs. The @Named tags on parameters must match those on the Retrofit bindings, or Dagger
 * cannot resolve them.
 */
package com.sytebex.topview.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.sytebex.topview.network.amazon.TopViewAmazonApi
import com.sytebex.topview.network.amazon.TopViewAmazonRepository
import com.sytebex.topview.network.amazon.TopViewAmazonRepositoryImpl
import com.sytebex.topview.network.brcp.BrcpProxyApi
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.brcp.BrcpProxyRepositoryImpl
import com.sytebex.topview.network.media.TopViewMediaApi
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.network.media.TopViewMediaRepositoryImpl
import com.sytebex.topview.network.topview.TopViewApi
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.network.topview.TopViewRepositoryImpl
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.LegacyTicketDao
import com.sytebex.topview.room.NotificationDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.RedeemTicketsBrcpUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.topview.TopViewUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.ResourceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TopViewServiceModule {

    /**
     * Both APIs share the type TopViewApi, so the qualifier on the result is what keeps the two
     * bindings apart. Without it, Dagger would report a duplicate binding.
     */
    @Provides
    @Singleton
    @Named("nyc")
    fun provideTopViewApiNyc(@Named("nyc") retrofit: Retrofit): TopViewApi = retrofit.create(TopViewApi::class.java)

    /**
     * retrofit.create builds a proxy for the interface that uses the base URL and client of the
     * Retrofit passed in, here the one tagged "ldn".
     */
    @Provides
    @Singleton
    @Named("ldn")
    fun provideTopViewApiLdn(@Named("ldn") retrofit: Retrofit): TopViewApi = retrofit.create(TopViewApi::class.java)

    /** The repository keeps its tokens in memory, so the DataStore is not passed on. */
    @Provides
    @Singleton
    fun provideTopViewService(
        @Named("nyc") apiNyc: TopViewApi,
        @Named("ldn") apiLdn: TopViewApi,
        app: AppUtils,
        dataSource: DataStore<Preferences>,
        resourceManager: ResourceManager
    ): TopViewRepository = TopViewRepositoryImpl(apiNyc, apiLdn, app, resourceManager)

    /**
     * TopViewMediaApi, TopViewAmazonApi and BrcpProxyApi each have one binding, so their results
     * carry no qualifier; only the Retrofit parameter is tagged.
     */
    @Provides
    @Singleton
    fun provideTopViewMediaApi(@Named("media") retrofit: Retrofit): TopViewMediaApi =
        retrofit.create(TopViewMediaApi::class.java)

    @Provides
    @Singleton
    fun provideTopViewMediaRepository(api: TopViewMediaApi, resourceManager: ResourceManager): TopViewMediaRepository =
        TopViewMediaRepositoryImpl(api, resourceManager)

    @Provides
    @Singleton
    fun provideTopViewAmazonApi(@Named("amazon") retrofit: Retrofit): TopViewAmazonApi =
        retrofit.create(TopViewAmazonApi::class.java)

    @Provides
    @Singleton
    fun provideTopViewAmazonRepository(api: TopViewAmazonApi): TopViewAmazonRepository = TopViewAmazonRepositoryImpl(api)

    @Provides
    @Singleton
    fun provideBrcpProxyApi(@Named("brcp") retrofit: Retrofit): BrcpProxyApi = retrofit.create(BrcpProxyApi::class.java)

    /**
     * Takes the BrcpProxyApi bound by provideBrcpProxyApi along with the shared ResourceManager
     * and AppUtils.
     */
    @Provides
    @Singleton
    fun provideBrcpProxyService(api: BrcpProxyApi, resourceManager: ResourceManager, appUtils: AppUtils): BrcpProxyRepository =
        BrcpProxyRepositoryImpl(api, resourceManager, appUtils)

    /**
     * CheckOrderStatusBrcpUseCase and RedeemTicketsBrcpUseCase get the repository.
     * SaveAllOrdersBrcpUseCase gets only DAOs, passed in the order order, BrcpTicketDao, tour,
     * external ticket, notification.
     */
    @Provides
    @Singleton
    fun provideTopViewUseCases(
        repo: TopViewRepository,
        internalTicketDao: BrcpTicketDao,
        externalTicketDao: ExternalTicketDao,
        orderDao: OrderDao,
        legacyTicketDao: LegacyTicketDao,
        tourDao: TourDao,
        notificationDao: NotificationDao
    ) = TopViewUseCases(
        CheckOrderStatusBrcpUseCase(repo),
        RedeemTicketsBrcpUseCase(repo),
        SaveAllOrdersBrcpUseCase(orderDao, internalTicketDao, tourDao, externalTicketDao, notificationDao)
    )
}
