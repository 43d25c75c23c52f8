/*
 * Builds MyOrdersViewModel over a new database in each test, with use cases whose network
 * repositories throw, and reads the rows it publishes in orderList. Orders go straight into the
 * DAOs on Dispatchers.IO. rows() then asks the view model to rebuild its list and waits on the
 * LiveData. Each OrderItem is reduced to its class, so the whole row layout fits in one
 * assertEquals.
 */
package com.sytebex.topview.ui

import android.app.Application
import com.sytebex.topview.data.appDatabase
import com.sytebex.topview.di.ToursModule
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.db.NotificationDaoUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My Orders lists the saved orders: active ones first, then past ones, or the empty states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyOrdersViewModelTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: MyOrdersViewModel

    @Before
    fun setUp() {
        db = appDatabase()
        viewModel = MyOrdersViewModel(
            ToursModule.provideAvailableToursUseCases(db.tourDao()),
            brcpUseCases(db),
            NotificationDaoUseCases(db.notificationDao()),
            RuntimeEnvironment.getApplication()
        )
    }

    @After
    fun tearDown() = db.close()

    private fun rows(check: (List<OrderRow>) -> Boolean = { true }): List<OrderRow> {
        // Every call rebuilds the list from what the database holds at that moment; the path
        // passed here does not exist.
        viewModel.constructOrdersList("/nowhere/packages/")
        // awaitValue returns the first value passing check within 300 rounds of 10 ms; the default
        // check accepts any value.
        return viewModel.orderList.awaitValue(check)
    }

    @Test
    fun listsActiveOrdersBeforePastOnes() {
        runBlocking(Dispatchers.IO) {
            db.brcpOrderDao().insertAllOrders(listOf(
                order("NYC000000001", 7, "Old pass", DateTime.now().minusDays(3).toString()),
                order("NYC000000002", 8, "City pass", DateTime.now().plusDays(3).toString())
            ))
            db.tourDao().insertAllTours(listOf(Tour(name = "Harbor cruise", tourCode = "HC1", packageId = 8)))
        }
        val rows = rows()
        assertEquals(
            listOf(OrderRow.MyOrdersHeader, OrderRow.OrderItem::class, OrderRow.PastOrdersHeader, OrderRow.OrderItem::class),
            rows.map { if (it is OrderRow.OrderItem) OrderRow.OrderItem::class else it }
        )
        val active = rows[1] as OrderRow.OrderItem
        val past = rows[3] as OrderRow.OrderItem
        // An expiry three days ahead gives passed false; one three days back gives passed true.
        assertEquals(listOf("NYC000000002", "City pass", false), listOf(active.orderId, active.title, active.passed))
        assertEquals(listOf("NYC000000001", "Old pass", true), listOf(past.orderId, past.title, past.passed))
    }

    @Test
    fun showsTheEmptyStatesWithoutActiveOrders() {
        // An empty database gives an empty list, with no headers at all.
        assertEquals(emptyList<OrderRow>(), rows())

        runBlocking(Dispatchers.IO) {
            db.brcpOrderDao().insertAllOrders(listOf(order("NYC000000001", 7, "Old pass", DateTime.now().minusDays(3).toString())))
        }
        // Waits for a non-empty list because the empty one from the first rebuild would pass the
        // default check; the first three rows put the empty active-orders row between the two
        // headers.
        assertEquals(
            listOf(OrderRow.MyOrdersHeader, OrderRow.EmptyActiveOrders, OrderRow.PastOrdersHeader),
            rows { it.isNotEmpty() }.take(3)
        )
    }
}
