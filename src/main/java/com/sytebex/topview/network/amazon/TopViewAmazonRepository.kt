/*
 * Contract that returns the app settings wrapped in a success or error Resource.
 */
package com.sytebex.topview.network.amazon

import com.sytebex.topview.util.Resource

interface TopViewAmazonRepository {
    suspend fun getAppSettings(): Resource<AppSettings>
}
