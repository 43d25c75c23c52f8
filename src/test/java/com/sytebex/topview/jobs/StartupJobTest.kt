/*
 * Writes LDN as the saved server preference in the app's DataStore before any activity exists,
 * sets the in-memory App.server back to NYC, then launches and waits for App.server to become LDN
 * again.
 */
package com.sytebex.topview.jobs

import androidx.datastore.preferences.core.edit
import com.sytebex.topview.App
import com.sytebex.topview.host.AppHost
import com.sytebex.topview.host.AppHost.Companion.await
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.util.Const
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The app's start restores the server that the last download saved. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupJobTest {
    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun theServerSavedByTheLastDownloadIsRestoredAtStart() {
        // startApp gives the Application without an activity, so the preference is in place before
        // the launch reads it.
        val app = host.startApp() as App
        runBlocking { app.dataStore.edit { it[Const.SERVER_PREF_KEY] = Server.LDN.name } }
        // As a fresh process has it
        App.server = Server.NYC
        host.launch().use { await(what = "the restored server") { App.server.takeIf { it == Server.LDN } } }
    }
}
