package com.sytebex.topview.features.myOrders.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.CFADateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * The orders saved on the device: active ones first, then past ones, each with the image of its
 * package; and the tours of the order the user opens.
 */
@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases,
    notificationDaoUseCases: NotificationDaoUseCases,
    application: Application
) : AndroidViewModel(application) {

    private val _orderList = MutableLiveData<List<OrderRow>>()
    val orderList: LiveData<List<OrderRow>> = _orderList

    private val _tours = MutableLiveData<List<Tour>>(emptyList())
    val tours: LiveData<List<Tour>> = _tours

    val unreadNotificationsCount: LiveData<Int> =
        notificationDaoUseCases.getUnreadNotificationsCount().asLiveData()
    val hasUnreadNotifications: LiveData<Boolean> = unreadNotificationsCount.map { it > 0 }

    var selectedOrderItem: OrderRow.OrderItem? = null

    /**
     * Rebuilds the list: a heading and the active orders (or the empty-state row), then a heading
     * and the past orders when there are any. No orders at all give an empty list.
     */
    fun constructOrdersList(packagesPath: String) {
        viewModelScope.launch {
            val active = brcpUseCases.loadAllActiveOrdersUseCase()
            val past = brcpUseCases.loadAllPastOrdersUseCase()
            val rows = mutableListOf<OrderRow>()
            if (active.isNotEmpty() || past.isNotEmpty()) {
                rows += OrderRow.MyOrdersHeader
                if (active.isEmpty()) rows += OrderRow.EmptyActiveOrders
                active.forEach { rows += toOrderItem(it, packagesPath, passed = false) }
                if (past.isNotEmpty()) {
                    rows += OrderRow.PastOrdersHeader
                    past.forEach { rows += toOrderItem(it, packagesPath, passed = true) }
                }
            }
            _orderList.value = rows
        }
    }

    private suspend fun toOrderItem(order: Order, packagesPath: String, passed: Boolean): OrderRow.OrderItem {
        // The package shows the picture of its first tour, unpacked from the package zip.
        val firstTour = toursUseCases.loadAllAvailableToursByPackageIdUseCase(order.packageId).firstOrNull()
        val imagePath = firstTour?.let { "${packagesPath}package${order.packageId}/${it.tourCode}.jpeg" }
        val validUntil = CFADateUtils.convertToDateTimeNoFormatsList(order.expirationDate)
            ?.toString("MMM dd, yyyy") ?: order.expirationDate
        return OrderRow.OrderItem(
            orderId = order.orderId,
            title = order.packageName,
            validUntil = validUntil,
            passed = passed,
            packageImagePath = imagePath?.takeIf { File(it).exists() },
            canChangeActivation = order.activationDate.isNullOrEmpty()
        )
    }

    /** Loads the tours of the selected order; the screen opens them once they arrive. */
    suspend fun loadTours(orderItem: OrderRow.OrderItem) {
        val order = brcpUseCases.loadOrderBrcpUseCase(orderItem.orderId) ?: return
        _tours.value = toursUseCases.loadAllAvailableToursByPackageIdUseCase(order.packageId)
    }

    fun clearTours() {
        _tours.value = emptyList()
    }
}
