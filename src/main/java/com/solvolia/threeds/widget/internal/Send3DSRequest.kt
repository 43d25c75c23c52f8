/*
 * Sends form fields to the configured host on a background thread and hands the outcome to an
 * optional continuation. The connection takes its headers and timeout from the service object. A
 * 200 reply is read as the body. Any other status is read as error text and passed on as a
 * Throwable.
 */
package com.solvolia.threeds.widget.internal

import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

internal class Send3DSRequest(private val serviceLambda: GetServiceLambda) :
    Function4<String, Map<String, String>, String, NetworkService.Continuation<NetworkService.Response>?, Unit> {
    override fun invoke(
        apiUri: String,
        fields: Map<String, String>,
        method: String,
        callback: NetworkService.Continuation<NetworkService.Response>?
    ) {

        // The work runs on a new thread, so invoke returns at once and the callback fires on that
        // thread; with a null callback the result is dropped.
        val request = Thread {
            try {
                val connection = serviceLambda.networkService.httpFactory
                    .openConnection(URL(formatUrlEndpoint(serviceLambda.host, apiUri)), method)
                connection.headers = serviceLambda.headers

                // For example, a timeout of 2 minutes becomes 120000 ms, and that value is used
                // for both the connect and the read timeout.
                val timeout = TimeUnit.MILLISECONDS.convert(serviceLambda.timeout, TimeUnit.MINUTES).toInt()
                // Timeout: minutes to milliseconds
                connection.setConnectTimeout(timeout)
                connection.setReadTimeout(timeout)

                // Writing
                val dataString = serviceLambda.networkService.getDataString(fields)
                Logger.debug(dataString)
                val encodedDataString = dataString.toByteArray()
                connection.write(encodedDataString)

                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // takes the error path below.
                if (connection.responseCode == 200) {
                    // Reading
                    val result = connection.read() ?: ""

                    Logger.debug(result)
                    callback?.resume(NetworkService.Response(connection.headers, result))
                    // Returning here keeps the error stream from being read after a success.
                    return@Thread
                }

                // Reading error messages
                val error = connection.readError()
                Logger.debug(error)
                callback?.resumeWithException(Throwable(error))
            } catch (e: IOException) {
                callback?.resumeWithException(e)
            }
        }

        request.start()
    }
}
