/*
 * Retrofit plumbing behind RestApi, registered on ApplicationModule's Retrofit builder:
 * MoshiConverterFactory turns request and response bodies into JSON and back, and
 * RestCallAdapterFactory wraps each call in an Observable or a LiveData. The converter factory
 * returns a converter for every type, so any converter factory added after it is never consulted.
 */
package app.core.net.rest

import androidx.lifecycle.LiveData

import com.squareup.moshi.Moshi

import io.reactivex.Observable

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Reads response bodies and writes request bodies as JSON through Moshi.
 */
class MoshiConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = moshi.adapter<Any>(type)
        // use closes the body even when parsing throws; a JSON null body yields null.
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.source()) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody> {
        val adapter = moshi.adapter<Any>(type)
        // Every request body gets a UTF-8 JSON content type, whatever the parameter's type.
        return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON) }
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}

/**
 * Turns a call into the two shapes RestApi returns: Observable<Response<T>>, which runs the call
 * on subscription and emits the response whatever its status, and LiveData<ApiResponse<T>>, which
 * runs it once when first observed.
 */
class RestCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>,
                     retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for any return type other
        // than Observable or LiveData.
        val outer = getRawType(returnType)
        if (outer != Observable::class.java && outer != LiveData::class.java) return null
        // Two levels of type arguments are expected: for Observable<Response<User>>, inner is
        // Response<User> and bodyType is User; a raw return type fails the cast.
        val inner = getParameterUpperBound(0, returnType as ParameterizedType)
        val bodyType = getParameterUpperBound(0, inner as ParameterizedType)
        return if (outer == Observable::class.java) ObservableAdapter<Any>(bodyType) else LiveDataAdapter<Any>(bodyType)
    }

    private class ObservableAdapter<T>(private val bodyType: Type) : CallAdapter<T, Observable<Response<T>>> {
        override fun responseType(): Type = bodyType

        /**
         * A Retrofit Call runs only once, so each subscription executes a fresh clone; execute
         * blocks the subscribing thread and its exceptions reach onError.
         */
        override fun adapt(call: Call<T>): Observable<Response<T>> =
            Observable.fromCallable { call.clone().execute() }
    }

    private class LiveDataAdapter<T>(private val bodyType: Type) : CallAdapter<T, LiveData<ApiResponse<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> = object : LiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // onActive runs whenever observers return; the flag lets only the first start the
                // request, and later observers get the stored value.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) =
                            postValue(ApiResponse.responded(response))

                        override fun onFailure(call: Call<T>, throwable: Throwable) =
                            postValue(ApiResponse.thrown(throwable))
                    })
                }
            }
        }
    }
}
