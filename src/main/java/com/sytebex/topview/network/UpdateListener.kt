package com.sytebex.topview.network

/** Told when the backend answers that this app version is too old (HTTP 426). */
interface UpdateListener {
    fun onUpdateNeeded()
}
