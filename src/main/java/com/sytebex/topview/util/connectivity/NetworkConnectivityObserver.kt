/*
 * Each collection of observe registers its own default-network callback. The callback pushes the
 * status into a callbackFlow, and it is unregistered when the collector cancels.
 * distinctUntilChanged drops repeats. For example, the initial AVAILABLE followed by the
 * callback's own onAvailable reaches the collector only once.
 */
package com.sytebex.topview.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the default network's state: first the current one, then each change.
 */
class NetworkConnectivityObserver(context: Context) : ConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectivityObserver.Status.AVAILABLE)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(ConnectivityObserver.Status.LOSING)
            }

            override fun onLost(network: Network) {
                trySend(ConnectivityObserver.Status.LOST)
            }

            override fun onUnavailable() {
                trySend(ConnectivityObserver.Status.UNAVAILABLE)
            }
        }
        // This is sent before the callback is registered, so the current state is always the first
        // value. Any non-null active network counts as available; its capabilities are not
        // checked.
        trySend(
            if (connectivityManager.activeNetwork != null) ConnectivityObserver.Status.AVAILABLE
            else ConnectivityObserver.Status.UNAVAILABLE
        )
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open until the collector stops, then removes the callback so it does not
        // outlive the collection.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
