/*
 * Retrofit service that fetches the app settings JSON file with a GET.
 */
package com.sytebex.topview.network.amazon

import retrofit2.Response
import retrofit2.http.GET

interface TopViewAmazonApi {
    @GET("cfa/app-settings.json")
    suspend fun getAppSettings(): Response<AppSettings>
}
