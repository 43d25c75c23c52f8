/*
 * Runs ticket journeys on the downloaded HARBOR000001 order and checks them against the app's
 * screens and the server. shownQrCode reads QR codes back from the pager's bitmaps with ZXing,
 * while the Joda clock is held fixed so that codes can be compared. The cancel and reschedule
 * tests first reserve all three tickets on tour 102 through reserveOnServer, before the app
 * downloads. They then share modifyTheFirstTicketsReservation to reach the first ticket's options.
 */
package com.sytebex.topview.jobs

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.destination
import com.sytebex.topview.host.AppHost.Companion.settle
import com.sytebex.topview.host.AppHost.Companion.tap
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** A tour's ticket pages with their QR codes, and cancelling or rescheduling a reservation from them. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketsJobTest {
    private val host = AppHost()

    @After
    fun close() {
        // Fixed Joda time is process-wide, so it is put back to the system clock after every test,
        // including one that failed an assertion.
        DateTimeUtils.setCurrentMillisSystem()
        host.close()
    }

    @Test
    fun eachTicketPageShowsItsOwnQrCodeThatChangesEveryRefreshPeriod() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                downloadHarborOrderToItsTours(activity)
                // The app's clock stands still from here on, so every code is made for the same moment
                val now = System.currentTimeMillis()
                DateTimeUtils.setCurrentMillisFixed(now)
                tapNear(activity, activity.getString(R.string.tickets), "Downtown Bus Loop")
                awaitDestination(activity, R.id.ticketsFragment)
                val pager = activity.findViewById<ViewPager2>(R.id.ticketsViewPager)
                // The pager's adapter fills after the screen opens, so pages are read only once it
                // holds all three tickets.
                await(what = "the three ticket pages") { pager.adapter?.itemCount?.takeIf { it == 3 } }
                val numbers = listOf("734029101001-A1", "734029101001-A2", "734029101001-K1")
                // Pages are visited in order; a page's view holder exists only after the pager
                // lays it out, so await retries until its code decodes.
                val codes = numbers.indices.map { page ->
                    pager.currentItem = page
                    await(what = "page ${page + 1}'s QR code") { shownQrCode(pager, page) }
                }
                // Each decoded text begins with its ticket number; all three numbers are 15
                // characters long, so the first number's length splits every code into its number
                // and the rest.
                assertEquals(numbers, codes.map { it.take(numbers[0].length) })
                // Each ticket's rotating extension is its own
                assertEquals(codes.toString(), 3, codes.map { it.drop(numbers[0].length) }.distinct().size)
                // One refresh period (the server's 30 s) later, on the app's clock and the main looper alike
                pager.currentItem = 0
                // The Joda clock moves exactly 30 000 ms and the main looper is idled for the same
                // span, so the app's delayed work runs and sees the later time.
                DateTimeUtils.setCurrentMillisFixed(now + 30_000)
                ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
                // Only a text that differs from page 1's first code counts as the new one, and it
                // must still start with A1's number.
                val next = await(what = "a new QR code on page 1 (was ${codes[0]})") { shownQrCode(pager, 0)?.takeIf { it != codes[0] } }
                assertTrue(next, next.startsWith(numbers[0]))
            }
        }
    }

    /** The text of the QR code that page [page] of the tickets pager shows, or null while none can be read. */
    private fun shownQrCode(pager: ViewPager2, page: Int): String? {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the page's
        // holder is looked up there by adapter position; it is null while that page is not laid
        // out.
        val qr = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)
            ?.itemView?.findViewById<ImageView>(R.id.qrImageView)?.takeIf { it.isShown }
        // Returning null when no bitmap is readable yet keeps the caller's await polling.
        val bitmap = (qr?.drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The code's light modules are transparent: read them as white
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels.map { if (Color.alpha(it) == 0) Color.WHITE else it }.toIntArray())
        // PURE_BARCODE tells ZXing the image holds only the code; any decode failure becomes null
        // through runCatching instead of ending the test.
        return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text }
            .getOrNull()
    }

    @Test
    fun theExternalTourReservedFromTheToursUnlocksByActivatingTheOrder() {
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                downloadHarborOrderToItsTours(activity)
                // Reserves Skyline Observatory for all tickets at 9:00 AM tomorrow and confirms
                // with the email, the same path the Harbor Cruise reservation takes.
                reserveFromTheTours(activity, "Skyline Observatory", "9:00 AM", activity.getString(R.string.select_all))
                confirmWithEmail(activity)
                tap(activity, activity.getString(R.string.done))
                awaitDestination(activity, R.id.toursFragment)
                tapNear(activity, activity.getString(R.string.tickets), "Skyline Observatory")
                awaitDestination(activity, R.id.ticketsFragment)
                // One page, OBS-1001-A1's, with its code locked until the order is activated
                assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("Skyline Observatory", "1 of 1")))
                // Unlocking goes through a confirmation screen; confirming there activates the
                // order, which the server then reports with an ActivationDate.
                tap(activity, activity.getString(R.string.click_to_unlock))
                awaitDestination(activity, R.id.confirmationFragment)
                tap(activity, activity.getString(R.string.confirmTxt))
                awaitDestination(activity, R.id.ticketsFragment)
                assertTrue(host.orderOnServer().has("ActivationDate"))
                // A second of settling lets the tickets screen redraw after activation before the
                // unlock text is checked as gone.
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
        // Picks the first ticket by its number on the selection screen; each caller then chooses
        // cancel or reschedule.
        tap(activity, "734029101001-A1")
    }

    @Test
    fun cancellingAReservationFreesItOnTheServer() {
        // All three tickets are reserved on tour 102's first free slot before the app starts;
        // start holds that slot's StartTime text.
        val start = host.reserveOnServer("102", "734029101001-A1", "734029101001-A2", "734029101001-K1")
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                modifyTheFirstTicketsReservation(activity)
                tap(activity, activity.getString(R.string.cancel_reservation))
                awaitDestination(activity, R.id.confirmationFragment)
                tap(activity, activity.getString(R.string.confirm_cancelation))
                awaitDestination(activity, R.id.reservationCancelationConfirmedFragment)
                assertTrue(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.reservation_cancelled)))
                // Only A1's reservation is gone; A2 and K1 keep theirs at the same start.
                assertEquals(
                    mapOf("734029101001-A1" to emptyList(), "734029101001-A2" to listOf("102 $start"), "734029101001-K1" to listOf("102 $start")),
                    host.reservationsOnServer()
                )
            }
        }
    }

    @Test
    fun reschedulingWithAFeeReachesThePriceDetailsAndPayingEndsUnpaid() {
        val start = host.reserveOnServer("102", "734029101001-A1", "734029101001-A2", "734029101001-K1")
        host.launch().use { scenario ->
            scenario.onActivity { activity ->
                modifyTheFirstTicketsReservation(activity)
                tap(activity, activity.getString(R.string.reschedule))
                awaitDestination(activity, R.id.confirmReservationTimeSlotsFragment)
                // Rescheduling to tomorrow's 2:00 PM slot leads to the fees screen, which must
                // show a $5.00 total.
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
                // Two seconds let the payment attempt finish. Afterwards the app must still be on
                // price details, and all three reservations must remain at the original start on
                // the server.
                settle(2000)
                assertEquals(R.id.priceDetailsFragment, destination(activity))
                assertEquals(listOf("734029101001-A1", "734029101001-A2", "734029101001-K1").associateWith { listOf("102 $start") }, host.reservationsOnServer())
            }
        }
    }
}
