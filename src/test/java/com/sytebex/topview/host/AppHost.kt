package com.sytebex.topview.host

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.stubserver.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Properties
import kotlin.concurrent.thread

/**
 * The host's part of starting the app as a device does, shared by the tests and the start command
 * (the classes using it carry @LazyApplication(ON), so the App is created only in [startApp]):
 * the replacement backend runs on the data file and Remote Config points at it before the App
 * exists (App.onCreate builds the network clients), the manifest's providers are set up, the
 * network is connected, and MainActivity is launched, by a tapped download link when one is given.
 */
class AppHost(
    dataFile: File = File("../stubs/backend-data.json"),
    private val timeBoundMillis: Long = 120_000L,
    edit: (JsonObject) -> Unit = {}
) {
    val server = BackendServer(JsonParser.parseString(dataFile.readText()).asJsonObject.also(edit)).start()
    lateinit var app: Application
        private set
    private var watchdog: Thread? = null

    init {
        Properties().apply { load(StringReader(BackendServer.remoteConfigFor(server.baseUrl))) }
            .forEach { (key, value) -> System.setProperty("remoteconfig.$key", value.toString()) }
    }

    fun startApp(): Application {
        // An exception that nothing catches ends the app on a device: here it fails the test at its next step
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // A LiveData observer that sets its own LiveData loops for ever within one main-looper message, where no
        // interrupt reaches it: past timeBoundMillis (0: no bound) the test thread is stopped, so the test fails instead of hanging
        val testThread = Thread.currentThread()
        if (timeBoundMillis > 0) watchdog = thread(isDaemon = true) {
            try { Thread.sleep(timeBoundMillis) } catch (e: InterruptedException) { return@thread }
            System.err.println("Over the time bound, stopping the test in:\n\tat " + testThread.stackTrace.joinToString("\n\tat "))
            @Suppress("DEPRECATION") testThread.stop()
        }
        // androidx.startup and ProcessLifecycleOwner are one per process, and the tests share a process: the App
        // starts with them as in a fresh process (nothing initialised, no observer of an earlier App, no activity)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
        return app
    }

    fun launch(link: String? = null): ActivityScenario<MainActivity> {
        if (!::app.isInitialized) startApp()
        val intent = Intent(app, MainActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        return ActivityScenario.launch<MainActivity>(intent).also { settle() }
    }

    /** POSTs a JSON body to the backend, as a second client would, and returns its answer. */
    fun post(path: String, body: String): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
            .use { it.readBytes().toString(Charsets.UTF_8) }
    }

    fun close() {
        watchdog?.interrupt()
        Thread.setDefaultUncaughtExceptionHandler(null)
        server.stop()
    }

    companion object {
        @Volatile private var crash: Throwable? = null

        private fun idle() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            crash?.let { throw AssertionError("The app crashed", it) }
        }

        /** Runs the main looper, its clock going with real time, while the app's background work (Room, network) goes on. */
        fun settle(millis: Long = 600) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(10)
            }
        }

        /** Settles until the check passes, for at most [millis]. */
        fun <T : Any> await(millis: Long = 10000, what: String = "the screen", check: () -> T?): T {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                idle()
                check()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("Timed out waiting for $what")
        }

        fun destination(activity: MainActivity): Int? = activity.findNavController(R.id.fcv_navigation).currentDestination?.id

        fun awaitDestination(activity: MainActivity, id: Int, millis: Long = 10000) {
            await(millis, "destination ${activity.resources.getResourceEntryName(id)} " +
                "(on ${destination(activity)?.let { activity.resources.getResourceEntryName(it) }})") {
                destination(activity)?.takeIf { it == id }
            }
            settle(300)
        }

        /** The texts of the shown views, in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        /** The shown view whose text is [text], as a user finds it to tap it. */
        fun shownText(root: View, text: String): TextView? = when {
            !root.isShown -> null
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
            else -> null
        }

        /** On the download screen of a link: selects all the tickets (one is selected already) and downloads them. */
        fun downloadAll(activity: MainActivity) {
            awaitDestination(activity, R.id.downloadTicketsToAppDetailsFragment)
            val selectAll = activity.getString(R.string.select_all)
            if (shownText(activity.window.decorView, selectAll) != null) tap(activity, selectAll)
            tap(activity, activity.getString(R.string.action_download))
        }

        fun tap(activity: MainActivity, text: String) {
            val view = await(5000, "\"$text\" on screen (shown: ${visibleTexts(activity.window.decorView)})") {
                shownText(activity.window.decorView, text)
            }
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
            settle(300)
        }
    }
}
