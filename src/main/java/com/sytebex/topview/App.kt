/*
 * Application entry point for the process. On startup it sets up Paper storage and Crashlytics,
 * registers a Square card-entry nonce handler, and attaches a process-wide lifecycle observer
 * built from injected dependencies. In the background it also deletes tickets that expired more
 * than a month ago, together with their notifications.
 */
package com.sytebex.topview

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.usecases.amazon.AmazonUseCases
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.usecases.db.TicketDaoUseCases
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.CardEntryBackgroundHandler
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sqip.CardEntry

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var cleanUpLastMonthDatabaseUseCase: CleanUpLastMonthDatabaseUseCase

    @Inject
    lateinit var ticketDaoUseCases: TicketDaoUseCases

    @Inject
    lateinit var notificationDaoUseCases: NotificationDaoUseCases

    @Inject
    lateinit var downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase

    @Inject
    lateinit var brcpUseCases: BrcpUseCases

    @Inject
    lateinit var amazonUseCases: AmazonUseCases

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    @Inject
    lateinit var appUtils: AppUtils

    companion object {
        /**
         * Mutable process-wide value, NYC until some code assigns another Server.
         */
        var server: Server = Server.NYC
    }

    override fun onCreate() {
        // Must stay first: the Hilt base class injects the lateinit fields here, and the code
        // below reads them.
        super.onCreate()

        Paper.init(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Only launches the cleanup; it keeps running while the observer is registered.
        performDbMaintenance()
        setupSquareInAppPurchases()

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppLifecycleListener(
                dataStore,
                brcpUseCases,
                amazonUseCases,
                appUtils,
                applicationContext
            )
        )
    }

    private fun setupSquareInAppPurchases() {
        CardEntry.setCardNonceBackgroundHandler(CardEntryBackgroundHandler())
    }

    // Removes tickets that expired over a month ago, along with their notifications
    private fun performDbMaintenance() {
        // GlobalScope ties this work to no lifecycle, so it can outlive any screen.
        GlobalScope.launch {
            cleanUpLastMonthDatabaseUseCase()
            // The cutoff is one month before the current time, in epoch millis.
            val expiredTickets =
                ticketDaoUseCases.getAllTicketsExpiredAt(
                    CFADateUtils.getCurrentDateTime().minusMonths(1).millis
                )

            // Notifications are deleted by ticket number before the tickets themselves, while the
            // numbers are still known.
            expiredTickets.map {
                it.ticketNumber
            }.apply {
                notificationDaoUseCases.deleteNotificationsForTickets(this)
            }

            expiredTickets.apply {
                // Deletes by the recomputed cutoff rather than by the fetched list; the apply
                // receiver is not used.
                ticketDaoUseCases.deleteAllExpiredTicketsOlderThan(
                    CFADateUtils.getCurrentDateTime().minusMonths(1).millis
                )
            }

        }
    }
}
