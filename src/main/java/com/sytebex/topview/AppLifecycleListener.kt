/*
 * Reads the saved server choice into the shared App.server each time the observed lifecycle
 * starts, but only when the network is available. The read runs as a coroutine in GlobalScope, so
 * App.server changes after onStart has already returned. The other callbacks only delegate to the
 * default behaviour.
 */
package com.sytebex.topview

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sytebex.topview.model.brcp.Server
import com.sytebex.topview.usecases.amazon.AmazonUseCases
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.readPreference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AppLifecycleListener(
    private val dataStore: DataStore<Preferences>,
    private val brcpUseCases: BrcpUseCases,
    private val amazonUseCases: AmazonUseCases,
    val appUtils: AppUtils,
    val context: Context
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Reads the stored server once the app has network access, defaulting to NYC.
     * */
    override fun onStart(owner: LifecycleOwner) {
        Log.d("[APP]","onStart: app starts now... check the Internet first, please")
        with(Utils.isNetworkAvailable(context)) {
            // With no network, onStart returns before reading anything, so App.server keeps
            // whatever value it already held.
            if (!this) return else Log.d("[APP]","onStart: app has access to the internet")
        }

        // GlobalScope is not tied to the owner's lifecycle, so the read still finishes after a
        // stop, and code that reads App.server right after onStart may see the old value.
        GlobalScope.launch {
            // firstOrNull takes only the first stored value. A flow that emits nothing, or emits
            // null, falls back to "NYC". A stored string that matches no Server constant makes
            // valueOf throw IllegalArgumentException.
            App.server =
                Server.valueOf(dataStore.readPreference(Const.SERVER_PREF_KEY).firstOrNull() ?: "NYC")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
