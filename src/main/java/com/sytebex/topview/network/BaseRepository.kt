package com.sytebex.topview.network

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response

/**
 * Turns a Retrofit response into a [TopViewApiResponse]. A failed response's message and error
 * description come from its JSON error body when it has one, else from the HTTP reason phrase.
 */
open class BaseRepository {

    suspend fun <T> convert(block: suspend () -> Response<T>): TopViewApiResponse<T> = convert(block())

    fun <T> convert(response: Response<T>): TopViewApiResponse<T> {
        if (response.isSuccessful) {
            return TopViewApiResponse(true, response.body(), response.message(), null)
        }
        val errorBody = response.errorBody()?.string()
        val parsed = try {
            Gson().fromJson(errorBody, ErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
        return TopViewApiResponse(
            false,
            null,
            parsed?.message ?: response.message().ifEmpty { null },
            parsed?.error
        )
    }

    private class ErrorBody(
        @SerializedName("Message") val message: String? = null,
        @SerializedName("Error") val error: ApiError? = null
    )
}

class TopViewApiResponse<T>(
    val successful: Boolean,
    val data: T?,
    val message: String?,
    val error: ApiError?
)

class ApiError(
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Description") val description: String? = null
)
