/*
 * Contract for fetching a zip package body wrapped in a Resource.
 */
package com.sytebex.topview.network.media

import com.sytebex.topview.util.Resource

import okhttp3.ResponseBody

interface TopViewMediaRepository {

    suspend fun downloadZipFile(
        zipNumber: String
    ): Resource<ResponseBody>
}
