package com.sytebex.topview.util

/**
 * The outcome of a call: its data, or an error message with whatever data there is.
 */
sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
