/*
 * String helpers that test whether text parses as a JSON object, plus a helper that joins a host
 * and a path with one slash. Both JSON checks parse with Gson into a string-keyed map. One of them
 * reports a decode failure through the transaction's error callback, and the other just returns
 * false.
 */
package com.solvolia.threeds.widget.internal

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.widget.ThreeDSCallbacks
import com.solvolia.threeds.widget.internal.authenticator.Authenticator

/**
 * Checks that the string is a JSON object; reports a decode failure to the transaction's error callback otherwise.
 */
internal fun String.validateJsonMapWithCallback(authCallbacks: ThreeDSCallbacks): Boolean {
    return try {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val result = gson.fromJson<Map<String, Any>>(this, type)
        // A null parse result fails this check and is reported as a decode failure.
        if (result !is Map<*, *>) {
            authCallbacks.transaction.error.accept(
                Authenticator.generateError(StatusMsg.JSON_DECODE_FAILURE)
            )
            false
        } else true
    } catch (e: JsonSyntaxException) {
        authCallbacks.transaction.error.accept(
            Authenticator.generateError(StatusMsg.JSON_DECODE_FAILURE)
        )
        false
    }
}

/**
 * Same test as above, but without any callback side effect.
 */
internal fun String.isValidJsonMap(): Boolean {
    return try {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val result = gson.fromJson<Map<String, Any>>(this, type)
        if (result !is Map<*, *>) {
            false
        } else true
    } catch (e: JsonSyntaxException) {
        false
    }
}

internal fun formatUrlEndpoint(host: String, apiUri: String): String {
    val endHost = when {
        host.endsWith("/") -> host.substringBeforeLast("/")
        else -> host
    }
    val startApiUri = when {
        apiUri.startsWith("/") -> apiUri.substring(1)
        else -> apiUri
    }
    return "$endHost/$startApiUri"
}
