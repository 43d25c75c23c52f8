/*
 * Validates an order auth code against a remote status service, lets the user choose from that
 * order's available tickets, and then redeems the chosen tickets and stores the resulting order.
 * processAuthCode runs redeemOrderStatus, which picks the server and fills title, orderId and
 * availableTickets. toggleSelected, onSelectAll and onUnselectAll edit selectedTickets.
 * redeemTicketsIndividually reads the server, orderId and selection that those calls left behind,
 * so it only makes sense after a successful validation. It saves the tickets and tours, downloads
 * a media zip per package and sets one of the navigate flags; every outcome reaches the UI through
 * MutableLiveData.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel

import android.util.Log
import android.view.View

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.App
import com.sytebex.topview.R
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.media.MediaUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper
import com.sytebex.topview.util.ModelMapper
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import sqip.InAppPaymentsSdk

class DownloadTicketsToAppDetailsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val mediaUseCases: MediaUseCases,
    private val toursUseCases: ToursUseCases,
    private val resourceManager: ResourceManager,
    private val appUtils: AppUtils,
    private val dataStore: DataStore<Preferences>
) : ViewModel() {

    val uniqueId: MutableLiveData<String> = MutableLiveData()
    val orderId: MutableLiveData<String> = MutableLiveData("")
    val title: MutableLiveData<String> = MutableLiveData("")

    val availableTickets: MutableLiveData<List<AvailableTicket>> = MutableLiveData(emptyList())
    val selectedTickets: MutableLiveData<List<AvailableTicket>> = MutableLiveData(emptyList())

    /**
     * The first value is the success flag and the second is the message to show, which is an empty
     * string on success.
     */
    val wasRequestSuccessful: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()
    val navigateToTours = MutableLiveData<Boolean>()
    val navigateToStartDate = MutableLiveData<Boolean>()
    val navigateToTourDetails = MutableLiveData<Boolean>()

    /**
     * Set during redemption when the new order has exactly one tour; it picks the navigation
     * target.
     */
    private var isSingleTour: Boolean = false
    /**
     * Stays NYC until redeemOrderStatus reads the auth code, and is then reused by redemption and
     * the order status refresh.
     */
    private var server: Server = Server.NYC
    /**
     * Only overwritten when the redeemed order has a single tour; otherwise the previous value
     * remains.
     */
    var currentTourCode: String = ""

    /**
     * Works on a copy and assigns a new list so observers fire; membership uses AvailableTicket
     * equality, so toggling a present ticket removes it. If the current value is null, nothing
     * changes.
     */
    fun toggleSelected(ticket: AvailableTicket) {
        selectedTickets.value?.let { value ->
            val list = value.toMutableList()
            if (!value.contains(ticket)) list.add(ticket) else list.remove(ticket)
            selectedTickets.value = list
        }
    }

    /**
     * The selection becomes the same list object as availableTickets; nothing happens while that
     * is null.
     */
    fun onSelectAll(view: View) {
        availableTickets.value?.let { value ->
            selectedTickets.value = value
        }
    }

    fun onUnselectAll(view: View) {
        selectedTickets.value = emptyList()
    }

    fun processAuthCode(authCode: String) {
        viewModelScope.launch {
            // An empty code posts the download error string without calling the server.
            if (authCode.isNotEmpty()) {
                redeemOrderStatus(authCode = authCode)
            } else {
                wasRequestSuccessful.value = Pair(false, resourceManager.getString(R.string.tickets_download_error))
            }
        }
    }

    internal suspend fun redeemOrderStatus(authCode: String) {
        // Auth codes prefixed with "LDN" belong to the London server
        server = if (authCode.lowercase().startsWith("LDN".lowercase())) Server.LDN else Server.NYC

        val response = brcpUseCases.transactionStatusUseCase.invoke(
            device = appUtils.getDeviceUniqueIdentifier(),
            server = server,
            orderId = authCode
        )

        when (response) {
            is Resource.Success -> {
                val transactionStatus = response.data
                // A success carrying null data posts nothing to wasRequestSuccessful.
                if (transactionStatus != null) {
                    if (transactionStatus.isSuccess && transactionStatus.transactionStatusData != null) {

                        // The process-wide and persisted server are only updated once the code
                        // validates, although the local server field was already switched above.
                        App.server = server
                        dataStore.edit { settings ->
                            settings[Const.SERVER_PREF_KEY] = server.name
                        }

                        title.value = transactionStatus.transactionStatusData.packageName
                        orderId.value = transactionStatus.transactionStatusData.orderId
                        // This becomes null when the response lists no available tickets.
                        availableTickets.value = transactionStatus.transactionStatusData.availableTickets?.toMutableList()
                        wasRequestSuccessful.value = Pair(true, "")
                    } else {
                        Log.e(TAG, "Redeem tickets individually failed: ${transactionStatus.message}")
                        wasRequestSuccessful.value = Pair(false, transactionStatus.message)
                    }
                }
            }
            is Resource.Error -> {
                Log.e(TAG, "Check available tickets failed:  ${response.message}")
                wasRequestSuccessful.value = Pair(false, "Cannot validate tickets")
            }
        }
    }

    suspend fun redeemTicketsIndividually() {
        // Snapshots the selection so later UI toggles cannot alter the request; a null or empty
        // selection returns without any call or result.
        val ticketsSubList = selectedTickets.value?.let { ArrayList(it) } ?: return
        if (ticketsSubList.isEmpty()) return
        // Ticket numbers are passed through a set, so duplicates are sent once.
        val response = brcpUseCases.redeemTicketsBrcpUseCase.invoke(server, appUtils.getDeviceUniqueIdentifier(), ticketsSubList.map { it.ticketNumber }.toSet().toList())
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    if (it.isSuccess && it.redeemTicketData != null) {
                        val newOrder = ModelMapper.mapRedeemTicketsResponseToOrder(orderId.value.toString(), it.redeemTicketData, server)
                        setupSquareApplicationId(newOrder.server)
                        // The order is inserted only if no stored order has this id, while
                        // tickets, external tickets and tours are saved on every redemption.
                        if (brcpUseCases.loadOrderBrcpUseCase.invoke(orderId = newOrder.orderId) == null) {
                            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(newOrder))
                        }
                        brcpUseCases.saveAllTicketsBrcpUseCase.invoke(newOrder.tickets)
                        brcpUseCases.saveAllExternalTicketsBrcpUseCase.invoke(newOrder.externalTickets)
                        // Each tour gets the order's packageId before the tours are stored
                        // locally.
                        newOrder.tours.forEach { tour ->  tour.packageId = newOrder.packageId }
                        toursUseCases.saveAvailableToursLocallyUseCase.invoke(newOrder.tours)
                        isSingleTour = newOrder.tours.size == 1
                        if (isSingleTour) {
                            currentTourCode = newOrder.tours.first().tourCode
                        }
                        // Refreshes the stored order from the status endpoint; any failure there
                        // is ignored.
                        checkOrderStatus(newOrder)
                    } else {
                        // Returning here skips the media downloads and navigation below.
                        logAndShowError(message = it.message)
                        return
                    }
                }

                // Package ids come from every ticket in the database, not only the new ones, so
                // each distinct stored package has its zip downloaded again. If the success held
                // no data, the block above was skipped and this still runs with the earlier
                // isSingleTour.
                val packageIds = mutableSetOf<Int>()

                val storedTickets = brcpUseCases.getAllTicketsFromDbBrcpUseCase.invoke()
                storedTickets.forEach { packageIds.add(it.packageId)  }

                packageIds.forEach { packageId ->
                    mediaUseCases.downloadAndSaveZipUseCase.invoke(
                        resourceManager.getApplicationFilesAbsolutePath(),
                        packageId)
                }

                // Without any activation date the user still has to pick a start date
                if (response.data?.redeemTicketData?.preferredActivationDate != null ||
                    response.data?.redeemTicketData?.activationDate != null) {
                    // For example, an activation date with two tours leads to the tours list; a
                    // single tour always leads to tour details, with or without a date.
                    if (isSingleTour) {
                        navigateToTourDetails.value = true
                    } else {
                        navigateToTours.value = true
                    }
                } else {
                    if (isSingleTour) {
                        navigateToTourDetails.value = true
                    } else {
                        navigateToStartDate.value = true
                    }
                }
            }
            is Resource.Error -> {
                // The message is read from the error's data, falling back to the error's own message.
                logAndShowError(message = response.data?.message ?: response.message)
            }
        }
    }

    /**
     * Shared failure path: the message is logged and then posted with a false flag.
     */
    private fun logAndShowError(message: String?) {
        Log.e(TAG, "Redeem tickets individually failed: $message")
        wasRequestSuccessful.value = Pair(false, message) }

    private suspend fun checkOrderStatus(order: Order) {
        when (val result = brcpUseCases.checkOrderStatusBrcpUseCase.invokeDirect(
            device = appUtils.getDeviceUniqueIdentifier(),
            server = server,
            orderIds = listOf(order.orderId)
        )) {
            is Resource.Success -> {
                // Only the orders contained in the response are written back, through the update
                // variant of the save use case.
                result.data?.data?.let { newOrderResponse ->
                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(newOrderResponse.orders)
                }
            }
            is Resource.Error -> {}
        }
    }

    /**
     * The Square application id depends on the order's server, and it is set before the order and
     * its tickets are stored.
     */
    private fun setupSquareApplicationId(server: Server) {
        InAppPaymentsSdk.setSquareApplicationId(FlavorAndBuildTypeMapper.mapSquareApplicationId(server))
    }

    companion object {
        private const val TAG = "DownloadTicketsToAppDetailsViewModel"
    }
}
