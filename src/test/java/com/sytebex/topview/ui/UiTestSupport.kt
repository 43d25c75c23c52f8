package com.sytebex.topview.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.di.BrcpModule
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.topview.TopViewRepository
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Runs the main looper until the LiveData holds a value that passes the check (Room answers on its own threads). */
fun <T> LiveData<T>.awaitValue(check: (T) -> Boolean = { true }): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (check(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("No value arrived; last value $value")
}

/** BrcpUseCases as BrcpModule builds them; these tests reach only the database, so the network is left out. */
fun brcpUseCases(db: AppDatabase): BrcpUseCases = BrcpModule.provideBrcpUseCases(
    noNetwork(BrcpProxyRepository::class.java), noNetwork(TopViewRepository::class.java),
    AppModule.provideBrcpTicketDao(db), AppModule.provideExternalTicketDao(db), AppModule.provideOrderDao(db),
    AppModule.provideTicketDao(db), AppModule.provideToursDao(db), AppModule.notificationDao(db)
)

private fun <T> noNetwork(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        throw UnsupportedOperationException("no network in this test: ${method.name}")
    })

fun order(orderId: String, packageId: Int, packageName: String, expirationDate: String) = Order(
    Server.NYC, orderId, 2, 1, packageId, packageName, null, null, null, null, "72", null,
    expirationDate, null, null, "2024-01-01T00:00:00Z", null, null, null, null, null
)
