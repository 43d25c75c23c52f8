package com.sytebex.topview.jobs

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.destination
import com.sytebex.topview.host.AppHost.Companion.settle
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/** A tour's ticket pages with their QR codes, and cancelling or rescheduling a reservation from them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketsJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun eachTicketPageDrawsItsQrCode() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                downloadHarborOrderToItsTours(activity)
                tapNear(activity, activity.getString(R.string.tickets), "Downtown Bus Loop")
                awaitDestination(activity, R.id.ticketsFragment)
                val pager = activity.findViewById<ViewPager2>(R.id.ticketsViewPager)
                await(what = "the three ticket pages") { pager.adapter?.itemCount?.takeIf { it == 3 } }
                for (page in 0 until 3) {
                    pager.currentItem = page
                    await(what = "page ${page + 1}'s QR code (shown: ${visibleTexts(activity.window.decorView)})") {
                        val qr = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)
                            ?.itemView?.findViewById<ImageView>(R.id.qrImageView)?.takeIf { it.isShown }
                        (qr?.drawable as? BitmapDrawable)?.bitmap
                    }
                }
            }
        }
    }

    @Test
    fun theExternalTourReservedFromTheToursUnlocksByActivatingTheOrder() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                downloadHarborOrderToItsTours(activity)
                reserveFromTheTours(activity, "Skyline Observatory", "9:00 AM", activity.getString(R.string.select_all))
                confirmWithEmail(activity)
                tap(activity, activity.getString(R.string.done))
                awaitDestination(activity, R.id.toursFragment)
                tapNear(activity, activity.getString(R.string.tickets), "Skyline Observatory")
                awaitDestination(activity, R.id.ticketsFragment)
                // One page, OBS-1001-A1's, with its code locked until the order is activated
                assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("Skyline Observatory", "1 of 1")))
                tap(activity, activity.getString(R.string.click_to_unlock))
                awaitDestination(activity, R.id.confirmationFragment)
                tap(activity, activity.getString(R.string.confirmTxt))
                awaitDestination(activity, R.id.ticketsFragment)
                val order = JsonParser.parseString(host.post("nyc/api/cfa/CheckOrderStatus", """{"OrderIds":["1001"]}"""))
                    .asJsonObject.getAsJsonObject("Data").getAsJsonArray("Orders")[0].asJsonObject
                assertTrue(order.has("ActivationDate"))
                settle(1000)
                assertFalse(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.click_to_unlock)))
            }
        }
    }

    /** Harbor Cruise's tickets, all reserved by another client before the download; Modify, then the first ticket. */
    private fun modifyTheFirstTicketsReservation(activity: MainActivity) {
        downloadHarborOrderToItsTours(activity)
        tapNear(activity, activity.getString(R.string.tickets), "Harbor Cruise")
        awaitDestination(activity, R.id.ticketsFragment)
        tap(activity, activity.getString(R.string.modify_reservation))
        awaitDestination(activity, R.id.reservationTicketSelectionFragment)
        tap(activity, "1001-A1")
    }

    @Test
    fun cancellingAReservationFreesItOnTheServer() {
        val start = host.reserveOnServer("102", "1001-A1", "1001-A2", "1001-K1")
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                modifyTheFirstTicketsReservation(activity)
                tap(activity, activity.getString(R.string.cancel_reservation))
                awaitDestination(activity, R.id.confirmationFragment)
                tap(activity, activity.getString(R.string.confirm_cancelation))
                awaitDestination(activity, R.id.reservationCancelationConfirmedFragment)
                assertTrue(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.reservation_cancelled)))
                assertEquals(
                    mapOf("1001-A1" to emptyList(), "1001-A2" to listOf("102 $start"), "1001-K1" to listOf("102 $start")),
                    host.reservationsOnServer()
                )
            }
        }
    }

    @Test
    fun reschedulingWithAFeeReachesThePriceDetailsAndPayingEndsUnpaid() {
        val start = host.reserveOnServer("102", "1001-A1", "1001-A2", "1001-K1")
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                modifyTheFirstTicketsReservation(activity)
                tap(activity, activity.getString(R.string.reschedule))
                awaitDestination(activity, R.id.confirmReservationTimeSlotsFragment)
                tap(activity, dateLabel(LocalDate.now().plusDays(1)))
                tap(activity, "2:00 PM")
                tap(activity, activity.getString(R.string.confirm_reservation))
                awaitDestination(activity, R.id.rescheduleFeesFragment)
                assertTrue(visibleTexts(activity.window.decorView).contains("Total fee: $5.00"))
                tap(activity, activity.getString(R.string.continue_txt))
                awaitDestination(activity, R.id.priceDetailsFragment)
                tap(activity, activity.getString(R.string.agree_to_terms))
                // The card entry stand-in ends without a nonce: nothing is paid, nothing moves
                tap(activity, activity.getString(R.string.pay_with_card))
                settle(2000)
                assertEquals(R.id.priceDetailsFragment, destination(activity))
                assertEquals(listOf("1001-A1", "1001-A2", "1001-K1").associateWith { listOf("102 $start") }, host.reservationsOnServer())
            }
        }
    }
}
