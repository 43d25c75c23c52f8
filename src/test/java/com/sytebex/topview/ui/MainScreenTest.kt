/*
 * Launches MainActivity through ActivityScenario and checks the orders screen, tab switching and
 * the update prompt. This class sets no @Config application, unlike the other tests here, so
 * Robolectric runs the application class the manifest names. Work that finishes off the main
 * thread is waited for with settle(). One test seeds an order into AppModule's database before
 * launch. Another gives the active network internet capability and sets minAppVersion 9.0 in the
 * BackendGraph's JSON.
 */
package com.sytebex.topview.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.network.BackendGraph
import com.sytebex.topview.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app starts under Hilt on My Orders, and the bottom bar moves between the tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Thirty rounds of an idle plus a 20 ms sleep allow about 600 ms for background work to post
     * back; a single idle would only run what is already queued.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun startsOnMyOrdersWithTheEmptyStateAndSwitchesTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                settle()
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyStateContainer).visibility)
                assertEquals(View.GONE, activity.findViewById<RecyclerView>(R.id.ordersRecyclerView).visibility)

                // Setting selectedItemId selects the tab as a tap would; the navigation it starts
                // is checked on the nav controller.
                activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.helpCenterFragment
                settle()
                assertEquals(R.id.helpCenterFragment, activity.findNavController(R.id.fcv_navigation).currentDestination?.id)
            }
        }
    }

    @Test
    fun listsTheSavedOrders() {
        val db = AppModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        // Room rejects queries on the main thread by default, so the insert runs on Dispatchers.IO
        // and completes before the launch.
        runBlocking(Dispatchers.IO) {
            // An expiry five days ahead keeps the order active.
            db.brcpOrderDao().insertAllOrders(listOf(order("NYC000000777", 7, "City pass", DateTime.now().plusDays(5).toString())))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                settle()
                val list = activity.findViewById<RecyclerView>(R.id.ordersRecyclerView)
                assertEquals(View.VISIBLE, list.visibility)
                // The heading, then the order
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                val title = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.orderTitle)
                assertEquals("City pass", title.text.toString())
            }
        }
    }

    @Test
    fun anOutdatedAppPromptsForTheUpdateOnce() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        val backend = BackendGraph(app) { it.addProperty("minAppVersion", "9.0") }
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                scenario.onActivity { activity ->
                    settle()
                    repeat(2) {
                        runBlocking { backend.brcp.transactionStatusUseCase(backend.device, Server.NYC, "HARBOR000001") }
                        settle()
                    }
                    // nextStartedActivity removes one started intent per call and gives null once
                    // none is left, which ends the sequence; only ACTION_VIEW intents count, by
                    // their data URI.
                    val prompts = generateSequence { shadowOf(activity).nextStartedActivity }
                        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.toList()
                    // Two status calls must yield exactly one prompt to the update URL.
                    assertEquals(listOf(Const.UPDATE_URL), prompts)
                }
            }
        } finally {
            // Closed even when an assertion fails.
            backend.close()
        }
    }
}
