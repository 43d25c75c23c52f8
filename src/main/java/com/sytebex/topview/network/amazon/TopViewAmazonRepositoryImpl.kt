/*
 * Fetches the settings through TopViewAmazonApi, turns the Retrofit response into a
 * TopViewApiResponse with BaseRepository, then into a Resource.
 */
package com.sytebex.topview.network.amazon

import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject

class TopViewAmazonRepositoryImpl @Inject constructor(
    private val api: TopViewAmazonApi
) : BaseRepository(), TopViewAmazonRepository {

    override suspend fun getAppSettings(): Resource<AppSettings> {
        val response = convert { api.getAppSettings() }
        return if (response.successful && response.data != null) {
            Resource.Success(response.data)
        } else {
            // A successful call with no body also ends here, carrying the HTTP reason phrase,
            // which is never null on success.
            Resource.Error(response.message ?: "App settings unavailable")
        }
    }
}
