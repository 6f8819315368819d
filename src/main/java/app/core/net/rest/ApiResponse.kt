/*
 * Turns a Retrofit Response, or an exception, into one of four result cases that callers can match
 * exhaustively.
 */
package app.core.net.rest

import retrofit2.Response

sealed class ApiResponse<T>
{
    data class Success<T>(val body: T) : ApiResponse<T>()
    data class Thrown<T>(val throwable: Throwable) : ApiResponse<T>()
    data class ServerError<T>(val code : Int, val message: String) : ApiResponse<T>()
    data class BusinessError<T>(val error:String) : ApiResponse<T>()

    companion object {
        fun <T> thrown(error: Throwable) : Thrown<T> = Thrown(error)
        fun <T> responded(response: Response<T>): ApiResponse<T> {
            // A 2xx response with a null body, such as 204 No Content, becomes
            // BusinessError("empty result").
            if (response.isSuccessful) return response.body()?.let{ Success(it) } ?: BusinessError("empty result")

            val errText = response.errorBody()?.string()
            // A non-empty error body takes priority. Only a missing or empty body falls back to
            // the status code and message.
            return if (errText != null && errText.length > 0) {
                BusinessError(errText)
            }
            else ServerError(response.code(), response.message())
        }
    }
}
