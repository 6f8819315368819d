/*
 * Marks a result as loading, successful with data, or failed with an optional exception.
 */
package app.core.model

sealed class ResponseWrapper<out T> {
    object Loading : ResponseWrapper<Nothing>()
    data class Success<out T>(val data: T) : ResponseWrapper<T>()
    data class Failure(val e: Exception?) : ResponseWrapper<Nothing>()
}
