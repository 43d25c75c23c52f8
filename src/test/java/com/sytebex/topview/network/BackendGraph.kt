/*
 * Builds the app's data and network objects by hand for tests. It loads the sample JSON, applies
 * the caller's edit, starts a BackendServer on the result and points remote config at that server
 * through system properties. Then it creates the database, Retrofit services and use cases in the
 * order each depends on. redeem and refreshOrders replay the download and refresh sequences
 * through those use cases, so a test can prepare state without the UI; close stops the server and
 * closes the database.
 */
package com.sytebex.topview.network

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytebex.topview.di.AmazonModule_ProvideAmazonUseCasesFactory
import com.sytebex.topview.di.AppModule_NotificationDaoFactory
import com.sytebex.topview.di.AppModule_ProvideAppDatabaseFactory
import com.sytebex.topview.di.AppModule_ProvideBrcpTicketDaoFactory
import com.sytebex.topview.di.AppModule_ProvideCacheDirectoryFactory
import com.sytebex.topview.di.AppModule_ProvideDataStorePreferencesFactory
import com.sytebex.topview.di.AppModule_ProvideExternalTicketDaoFactory
import com.sytebex.topview.di.AppModule_ProvideOrderDaoFactory
import com.sytebex.topview.di.AppModule_ProvideResourceManagerFactory
import com.sytebex.topview.di.AppModule_ProvideTicketDaoFactory
import com.sytebex.topview.di.AppModule_ProvideToursDaoFactory
import com.sytebex.topview.di.AppModule_ProvidesAppUtilsFactory
import com.sytebex.topview.di.BrcpModule_ProvideBrcpUseCasesFactory
import com.sytebex.topview.di.MediaModule_ProvideMediaUseCasesFactory
import com.sytebex.topview.di.NetworkModule_ProvideAmazonRetrofitFactory
import com.sytebex.topview.di.NetworkModule_ProvideBrcpRetrofitFactory
import com.sytebex.topview.di.NetworkModule_ProvideFirebaseRemoteConfigFactory
import com.sytebex.topview.di.NetworkModule_ProvideMediaRetrofitFactory
import com.sytebex.topview.di.NetworkModule_ProvideOkHttpClientFactory
import com.sytebex.topview.di.NetworkModule_ProvideOkHttpClientWithCacheFactory
import com.sytebex.topview.di.NetworkModule_ProvideRetrofitLdnFactory
import com.sytebex.topview.di.NetworkModule_ProvideRetrofitNycFactory
import com.sytebex.topview.di.ToursModule_ProvideAvailableToursUseCasesFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideBrcpProxyApiFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideBrcpProxyServiceFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewAmazonApiFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewApiLdnFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewApiNycFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewMediaApiFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewMediaRepositoryFactory
import com.sytebex.topview.di.TopViewServiceModule_ProvideTopViewServiceFactory
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.stubserver.BackendServer
import com.sytebex.topview.util.ModelMapper
import io.paperdb.Paper
import java.io.File
import java.io.StringReader
import java.util.Properties

/**
 * The replacement backend started on the sample data, and the use cases wired to it with the
 * module provide functions that DaggerApp_HiltComponents_SingletonC calls.
 */
class BackendGraph(val app: Application, edit: (JsonObject) -> Unit = {}) {
    // The data file is read relative to the working directory; edit runs on the parsed object
    // before the server starts, so a change such as a tour's capacity is served from the first
    // request.
    val server = BackendServer(
        JsonParser.parseString(File("../stubs/backend-data.json").readText()).asJsonObject.also(edit)
    ).start()

    // Kotlin runs property initializers and init blocks in the order written, so Paper and the
    // remote config properties are set after the server starts and before any provider below runs.
    init {
        Paper.init(app)
        // Parses the server's remote config text as a properties file and exposes each key as a
        // system property with the remoteconfig. prefix.
        Properties().apply { load(StringReader(BackendServer.remoteConfigFor(server.baseUrl))) }
            .forEach { (key, value) -> System.setProperty("remoteconfig.$key", value.toString()) }
    }

    // One database instance backs every DAO below, and close() closes it.
    private val db = AppModule_ProvideAppDatabaseFactory.provideAppDatabase(app)
    val appUtils = AppModule_ProvidesAppUtilsFactory.providesAppUtils()
    private val resources = AppModule_ProvideResourceManagerFactory.provideResourceManager(app)
    // This one OkHttp client is shared by the NYC, LDN, BRCP and Amazon Retrofit instances; media
    // gets its own client built with a cache directory.
    private val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient()
    private val remoteConfig = NetworkModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()
    // Gets both the NYC and LDN APIs, each built from the same remote config, so calls that take a
    // Server can reach either one.
    private val topView = TopViewServiceModule_ProvideTopViewServiceFactory.provideTopViewService(
        TopViewServiceModule_ProvideTopViewApiNycFactory.provideTopViewApiNyc(
            NetworkModule_ProvideRetrofitNycFactory.provideRetrofitNyc(remoteConfig, client)),
        TopViewServiceModule_ProvideTopViewApiLdnFactory.provideTopViewApiLdn(
            NetworkModule_ProvideRetrofitLdnFactory.provideRetrofitLdn(remoteConfig, client)),
        appUtils, AppModule_ProvideDataStorePreferencesFactory.provideDataStorePreferences(app), resources
    )
    private val brcpProxy = TopViewServiceModule_ProvideBrcpProxyServiceFactory.provideBrcpProxyService(
        TopViewServiceModule_ProvideBrcpProxyApiFactory.provideBrcpProxyApi(
            NetworkModule_ProvideBrcpRetrofitFactory.provideBrcpRetrofit(client)),
        resources, appUtils
    )
    // This single tour DAO goes to both the BRCP use cases and the available-tours use cases.
    private val tourDao = AppModule_ProvideToursDaoFactory.provideToursDao(db)
    val notificationDao = AppModule_NotificationDaoFactory.notificationDao(db)
    val brcp = BrcpModule_ProvideBrcpUseCasesFactory.provideBrcpUseCases(
        brcpProxy, topView, AppModule_ProvideBrcpTicketDaoFactory.provideBrcpTicketDao(db),
        AppModule_ProvideExternalTicketDaoFactory.provideExternalTicketDao(db), AppModule_ProvideOrderDaoFactory.provideOrderDao(db),
        AppModule_ProvideTicketDaoFactory.provideTicketDao(db), tourDao, notificationDao
    )
    val tours = ToursModule_ProvideAvailableToursUseCasesFactory.provideAvailableToursUseCases(tourDao)
    val media = MediaModule_ProvideMediaUseCasesFactory.provideMediaUseCases(
        TopViewServiceModule_ProvideTopViewMediaRepositoryFactory.provideTopViewMediaRepository(
            TopViewServiceModule_ProvideTopViewMediaApiFactory.provideTopViewMediaApi(
                NetworkModule_ProvideMediaRetrofitFactory.provideMediaRetrofit(
                    NetworkModule_ProvideOkHttpClientWithCacheFactory.provideOkHttpClientWithCache(
                        AppModule_ProvideCacheDirectoryFactory.provideCacheDirectory(app)))),
            resources)
    )
    val amazon = AmazonModule_ProvideAmazonUseCasesFactory.provideAmazonUseCases(
        TopViewServiceModule_ProvideTopViewAmazonRepositoryFactory.provideTopViewAmazonRepository(
            TopViewServiceModule_ProvideTopViewAmazonApiFactory.provideTopViewAmazonApi(
                NetworkModule_ProvideAmazonRetrofitFactory.provideAmazonRetrofit(client)))
    )
    // A getter, so the identifier is read again each time redeem and refreshOrders send it.
    val device: String get() = appUtils.getDeviceUniqueIdentifier()

    /** Downloads an order's tickets as the download screen does: status, redeem, save, zip. */
    suspend fun redeem(code: String, server: Server = Server.NYC) {
        // The status lists the order's available tickets, and all of them are redeemed in one
        // call; any missing data throws through !!, failing the test.
        val status = brcp.transactionStatusUseCase(device, server, code).data!!.transactionStatusData!!
        val redeemed = brcp.redeemTicketsBrcpUseCase(server, device, status.availableTickets!!.map { it.ticketNumber })
        val order = ModelMapper.mapRedeemTicketsResponseToOrder(status.orderId, redeemed.data!!.redeemTicketData!!, server)
        brcp.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(order))
        brcp.saveAllTicketsBrcpUseCase(order.tickets)
        brcp.saveAllExternalTicketsBrcpUseCase(order.externalTickets)
        // Each tour is given the order's package id before the tours are saved.
        order.tours.forEach { it.packageId = order.packageId }
        tours.saveAvailableToursLocallyUseCase(order.tours)
        // The package zip is fetched last into filesDir under the order's package id, after the
        // order, tickets and tours are stored.
        media.downloadAndSaveZipUseCase(app.filesDir.absolutePath, order.packageId)
    }

    /** Checks the stored orders' status and saves what comes back, as the main screen does. */
    suspend fun refreshOrders(server: Server = Server.NYC) {
        // Every stored order is checked in one request; with none stored the request carries an
        // empty list.
        val orderIds = brcp.loadAllOrdersUseCase().map { it.orderId }
        val status = brcp.checkOrderStatusBrcpUseCase.invokeDirect(device, server, orderIds)
        // The returned orders go through invokeWithOrderUpdate, not the invokeWithOrder call that
        // redeem uses.
        brcp.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(status.data!!.data!!.orders)
    }

    fun close() {
        // Stops the server and closes the database, the two resources this graph opened.
        server.stop()
        db.close()
    }
}
