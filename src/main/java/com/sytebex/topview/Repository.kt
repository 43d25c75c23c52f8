package com.sytebex.topview

import android.content.Context
import android.location.Location
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.AvailableTicketData
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.media.MediaUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CFADateUtils
import com.sytebex.topview.util.ResourceManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * The older screens' data (ActiveFragment, ScannerFragment, TicketByTicketRedemptionFragment): the
 * tickets of ticket_table, an order code's check and the redemption of its tickets, and the QR
 * code delay. The check and the redemption are the current download screen's own steps
 * (DownloadTicketsToAppDetailsViewModel), so redeemed tickets are saved as that screen saves them.
 *
 * It works through the app's singletons, found from the application of a context it is given:
 * ActiveFragment, where the older screens start, hands its context over on attach
 * (AppDatabase.getDatabase). Until then tickets is null and requests end in onRedeemFailure.
 * Results reach the listener on the main thread. The current backend takes no location, so the
 * locations passed in are not sent.
 */
object Repository {

    interface RedeemResponseListener {
        fun onAvailableTickets(data: AvailableTicketData)
        fun onRedeemSuccess()
        fun onRedeemFailure(error: String)

        /**
         * The older backend's report after each pass of a redemption. The current one redeems a
         * code's tickets in one request and answers through onRedeemSuccess, so this is not called.
         */
        fun onAttPassRedeemed(isAttpass: Boolean, isLast: Boolean)
    }

    /** The app's singletons that the Repository works through. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun appDatabase(): AppDatabase
        fun brcpUseCases(): BrcpUseCases
        fun toursUseCases(): ToursUseCases
        fun mediaUseCases(): MediaUseCases
        fun resourceManager(): ResourceManager
        fun appUtils(): AppUtils
        fun dataStore(): DataStore<Preferences>
    }

    private var dependencies: Dependencies? = null

    /** Held weakly: the listeners are screens. */
    private var listener: WeakReference<RedeemResponseListener>? = null

    /** The last order code checked, with the download steps that checked it. */
    private var checkedOrder: DownloadTicketsToAppDetailsViewModel? = null

    /** A request that fails with an exception (no network) ends in onRedeemFailure. */
    private val scope = MainScope() + CoroutineExceptionHandler { _, error -> reportFailure(error.message) }

    /** The app's singletons, found from [context]'s application; kept for the calls without one. */
    internal fun dependencies(context: Context): Dependencies =
        EntryPointAccessors.fromApplication(context.applicationContext, Dependencies::class.java)
            .also { dependencies = it }

    /** Every ticket of ticket_table, again on each change; null until a context was handed over. */
    val tickets: Flow<List<Ticket>>?
        get() = dependencies?.appDatabase()?.ticketDao()?.getAllTickets()

    fun setRedeemResponseListener(listener: RedeemResponseListener) {
        this.listener = WeakReference(listener)
    }

    /**
     * Looks up the tickets that [authCode], an order code, still has to download; the answer is
     * onAvailableTickets, with the error message set when the code could not be checked.
     */
    fun checkAvailableTickets(authCode: String, location: Location?) {
        scope.launch {
            val order = downloadSteps() ?: return@launch reportFailure(null)
            val failure = check(order, authCode)
            checkedOrder = order
            listener?.get()?.onAvailableTickets(
                AvailableTicketData(failure, order.availableTickets.value, order.title.value)
            )
        }
    }

    /**
     * Redeems [tickets], all of one order, and saves them with their order as the download screen
     * does; the answer is onRedeemSuccess or onRedeemFailure. Tickets that are not among those of
     * the order checked last (a ticket's own code) have their order, the code's first 12
     * characters, checked first.
     */
    fun redeemTicketsIndividually(tickets: List<AvailableTicket>, location: Location?) {
        scope.launch {
            val numbers = tickets.map { it.ticketNumber }
            if (numbers.isEmpty()) return@launch reportFailure(null)
            val order = checkedOrder?.takeIf { checked ->
                checked.availableTickets.value.orEmpty().map { it.ticketNumber }.containsAll(numbers)
            } ?: downloadSteps()?.also { order ->
                check(order, numbers.first().take(ORDER_CODE_LENGTH))?.let { return@launch reportFailure(it) }
            } ?: return@launch reportFailure(null)
            order.selectedTickets.value = tickets
            order.redeemTicketsIndividually()
            val result = order.wasRequestSuccessful.value
            if (result?.first == false) reportFailure(result.second) else listener?.get()?.onRedeemSuccess()
        }
    }

    /**
     * Marks the tickets of ticket_table whose end date has passed as expired; tickets then emits
     * them again.
     */
    suspend fun updateTicketExpirations(location: Location?) {
        val dao = dependencies?.appDatabase()?.ticketDao() ?: return
        withContext(Dispatchers.IO) {
            val newlyExpired = dao.getTicketsExpiredAt(CFADateUtils.getCurrentDateTime().millis).first()
                .filterNot { it.isExpired }
            if (newlyExpired.isNotEmpty()) {
                // Set on the rows as read: a copy would lose the columns kept outside the constructor.
                dao.insertAllTickets(newlyExpired.onEach { it.activeStatus = EXPIRED })
            }
        }
    }

    /**
     * The QR codes' period in seconds: the stored one at once, then the one the backend gives now
     * (QrCodeRefreshRatesUseCase, which stores it). Nothing is emitted while none is known.
     */
    fun reloadCFAQRDelay(context: Context): LiveData<Int> {
        val deps = dependencies(context)
        val refreshRates = deps.brcpUseCases().qrCodeRefreshRatesUseCase
        return liveData {
            refreshRates.loadQRRefreshRates()?.toIntOrNull()?.let { emit(it) }
            // Without network the stored period stays.
            runCatching { refreshRates.getAndSaveQRRefreshRates(deps.appUtils().getDeviceUniqueIdentifier()) }
            refreshRates.loadQRRefreshRates()?.toIntOrNull()?.let { emit(it) }
        }
    }

    private fun downloadSteps(): DownloadTicketsToAppDetailsViewModel? = dependencies?.let {
        DownloadTicketsToAppDetailsViewModel(
            it.brcpUseCases(), it.mediaUseCases(), it.toursUseCases(), it.resourceManager(), it.appUtils(), it.dataStore()
        )
    }

    /** Checks [orderCode] with the download steps; the error message, or null once it is known. */
    private suspend fun check(order: DownloadTicketsToAppDetailsViewModel, orderCode: String): String? {
        order.orderId.value = orderCode
        order.redeemOrderStatus(orderCode)
        val result = order.wasRequestSuccessful.value
        return when {
            result == null -> dependencies?.resourceManager()?.getString(R.string.tickets_download_error)
            !result.first -> result.second ?: dependencies?.resourceManager()?.getString(R.string.tickets_download_error)
            else -> null
        }
    }

    private fun reportFailure(message: String?) {
        listener?.get()?.onRedeemFailure(
            message ?: dependencies?.resourceManager()?.getString(R.string.tickets_download_error) ?: ""
        )
    }

    private const val ORDER_CODE_LENGTH = 12
    private const val EXPIRED = "EXPIRED"
}
