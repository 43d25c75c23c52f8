/*
 * Passes each request on down the chain, and if proceed throws, logs it and returns a made-up 500
 * response with an empty JSON body instead of rethrowing. After a real response it posts whether
 * the status was 426 to a single process-wide LiveData flag, which observers read through
 * isUpdateNeeded.
 */
package com.sytebex.topview.network.interceptors

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sytebex.topview.util.CrashlyticsLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object UpdateInterceptor : Interceptor {

    /**
     * Starts false. Because this is an object, every client using the interceptor shares this
     * flag, and each real response overwrites it, so a later non-426 reply sets it back to false.
     */
    private val _isUpdateNeeded = MutableLiveData(false)

    fun isUpdateNeeded(): LiveData<Boolean> {
        return _isUpdateNeeded
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var response: Response
        val initialRequest = chain.request()

        try {
            response = chain.proceed(initialRequest)
        } catch (e: Exception) {
            Log.d("[EXCEPTION]", "Handling exception gracefully..."+e)
            CrashlyticsLogger.recordNetworkError(
                CrashlyticsLogger.NetworkErrorType.INTERCEPTOR,
                "Interceptor caught exception $e"
            )
            return Response.Builder()
                .request(initialRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(500) // Generic server error for a failed call
                .message("Unknown error")
                .body("".toResponseBody("application/json".toMediaTypeOrNull())).build()
        }


        // Check for update needed
        val update = response.code == 426
        // 426 Upgrade Required

        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread later, so observers may see it
                // after intercept has already returned.
                _isUpdateNeeded.postValue(update)
            }
        }

        return response
    }
}
