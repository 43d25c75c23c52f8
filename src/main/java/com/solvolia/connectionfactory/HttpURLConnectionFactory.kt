/*
 * Opens an HTTP connection for a URL and method, and wraps it in NdsConnection, which hands each
 * INdsConnection call to the underlying HttpURLConnection. openConnection first checks the
 * connection type and sets the request method, output and input flags. Callers then set headers
 * and timeouts, write any body, and last read the status, headers and body. The order matters
 * because HttpURLConnection connects once its streams or response code are requested, and request
 * properties cannot be changed after that.
 */
package com.solvolia.connectionfactory

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class HttpURLConnectionFactory : INdsConnectionFactory {
    override fun openConnection(url: URL, method: String): INdsConnection {
        val connection = url.openConnection()
        if (connection is HttpURLConnection) {
            // The connection is not yet connected here, so the request method and doOutput can
            // still be set.
            return  createNdsConnection(connection, method)
        } else {
            // Non-HTTP schemes such as file: return other URLConnection types and are rejected
            // here.
            throw IOException("connection is not of type HttpURLConnection")
        }
    }

    private fun createNdsConnection(connection: HttpURLConnection, method: String): INdsConnection {
        connection.requestMethod = method
        // The match is exact and case-sensitive, so only "POST" enables the output stream that
        // write() needs.
        if (method == "POST") {
            connection.doOutput = true
        }
        connection.doInput = true
        return NdsConnection(connection)
    }

    class NdsConnection(private val mConnection: HttpURLConnection): INdsConnection {
        override fun getResponseCode(): Int {
            return mConnection.responseCode
        }

        override fun getResponseMessage(): String {
            return mConnection.responseMessage
        }

        override fun getHeaders(): Map<String, String> {
            val headers = mutableMapOf<String, String>()

            var i = 0
            var headerKey = mConnection.getHeaderFieldKey(i)
            var headerValue = mConnection.getHeaderField(i)

            // The loop stops at the first index with no value. A null key, which HttpURLConnection
            // uses for the status line at index 0, is skipped. When a key repeats, the later value
            // replaces the earlier one, so two Set-Cookie headers leave only the second.
            while (headerValue != null) {
                if (headerKey != null) {
                    headers[headerKey] = headerValue
                }
                i ++
                headerKey = mConnection.getHeaderFieldKey(i)
                headerValue = mConnection.getHeaderField(i)
            }

            return headers
        }

        /**
         * setRequestProperty replaces any earlier value for the same key, so nothing is appended.
         */
        override fun setHeaders(value: Map<String, String>) {
            value.forEach { (k, v) ->
                mConnection.setRequestProperty(k, v)
            }
        }

        override fun setConnectTimeout(timeout: Int) {
            mConnection.connectTimeout = timeout
        }

        override fun setReadTimeout(timeout: Int) {
            mConnection.readTimeout = timeout
        }

        /**
         * For an error status, HttpURLConnection's inputStream throws instead of returning, so
         * readError is the way to get that body.
         */
        override fun read(): String? {
            return readStream(mConnection.inputStream)
        }

        /**
         * errorStream is null when there is no error body, and this method then returns null.
         */
        override fun readError(): String? {
            return readStream(mConnection.errorStream)
        }

        override fun write(content: ByteArray) {
            var os: DataOutputStream? = null
            try {
                os = DataOutputStream(mConnection.outputStream)
                os.write(content)
                os.flush()
            } finally {
                // Closing in finally releases the stream even if write or flush throws.
                os?.close()
            }
        }

        /**
         * readLine drops line terminators and the lines are joined with nothing between them, so a
         * body of "a\nb" becomes "ab". Bytes are decoded with the platform default charset.
         */
        private fun readStream(stream: InputStream?): String? {
            if (stream != null) {
                var bufferedReader: BufferedReader? = null
                try {
                    bufferedReader = BufferedReader(InputStreamReader(stream))
                    val result = StringBuilder()

                    var line = bufferedReader.readLine()
                    while (line != null) {
                        result.append(line)
                        line = bufferedReader.readLine()
                    }
                    return result.toString()
                } finally {
                    bufferedReader?.close()
                }
            } else {
                return null
            }
        }
    }
}
