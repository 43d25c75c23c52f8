/*
 * Abstracts the watching of network status as a Flow of Status values.
 */
package com.sytebex.topview.util.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {

    fun observe(): Flow<Status>

    enum class Status {
        AVAILABLE, UNAVAILABLE, LOSING, LOST
    }
}
