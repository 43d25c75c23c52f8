/*
 * Downloads the zip through the API, runs the Retrofit response through the inherited convert, and
 * maps the outcome to Resource.Success with the data or to Resource.Error.
 */
package com.sytebex.topview.network.media

import com.sytebex.topview.R
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager

import javax.inject.Inject

import okhttp3.ResponseBody

class TopViewMediaRepositoryImpl @Inject constructor(
    private val api: TopViewMediaApi,
    private val resourceManager: ResourceManager
) : BaseRepository(), TopViewMediaRepository {

    override suspend fun downloadZipFile(zipNumber: String): Resource<ResponseBody> {

        // api.downloadZipFile returns Response<ResponseBody>
        val response = api.downloadZipFile(zipNumber)

        val customResponse = convert(response) // returns TopViewApiResponse

        // Handle success state
        return if (customResponse.successful) {
            Resource.Success(customResponse.data)
        } else {
            // Use the server message, or a generic error if there is none
            customResponse.message?.let {
                Resource.Error(it)
            } ?: Resource.Error(resourceManager.getString(R.string.error_unknown))
        }
    }
}
