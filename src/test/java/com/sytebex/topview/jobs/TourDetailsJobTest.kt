/*
 * Launches with a download link for SKYLINE000003, downloads everything and waits for the package
 * details screen. It reads the HTML that the WebView was last given through Robolectric's shadow,
 * then waits for the loading view to hide. Finally it checks that the download success text is no
 * longer visible.
 */
package com.sytebex.topview.jobs

import android.view.View
import android.webkit.WebView
import com.sytebex.topview.R
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.host.AppHost.Companion.awaitDestination
import com.sytebex.topview.host.AppHost.Companion.downloadAll
import com.sytebex.topview.host.AppHost.Companion.visibleTexts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The page of a tour: where the download of a one-tour order ends. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TourDetailsJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aOneTourOrdersDownloadEndsOnItsPageWithTheOfflineHtml() {
        // The order code comes in the launch URL, so unlike downloadHarborOrderToItsTours nothing
        // is typed on the download screen.
        host.launch("https://example.com/download?order=SKYLINE000003").use { scenario ->
            scenario.onActivity { activity ->
                downloadAll(activity)
                awaitDestination(activity, R.id.packageDetailsFragment)
                // The page of the downloaded package zip
                val page = activity.findViewById<WebView>(R.id.packageDetailsWebView)
                // The shadow records the last loadDataWithBaseURL call, so its data holds the page
                // HTML; await retries until the heading is there.
                await(what = "the offline page") { shadowOf(page).lastLoadDataWithBaseURL?.data?.takeIf { "<h1>Summit Observatory</h1>" in it } }
                // The "Tickets downloaded" overlay ends by itself and uncovers the page
                await(what = "the overlay gone") { activity.findViewById<View>(R.id.loading).takeUnless { it.isShown } }
                assertFalse(activity.getString(R.string.tickets_download_sucess) in visibleTexts(activity.window.decorView))
            }
        }
    }
}
