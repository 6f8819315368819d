package app.core.net.rest

import androidx.lifecycle.LiveData

import app.core.net.wire.LoginResponse
import app.core.net.wire.ServerHttpDAO

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account server's REST calls used by the older screens. Paths are relative to the REST base
 * given to Retrofit.
 */
interface RestApi {

    /**
     * The credentials go out as the JSON body {"email", "password"}.
     */
    @POST("auth/login")
    fun login(@Body credentials: Map<String, String>): LiveData<ApiResponse<LoginResponse>>

    fun login(email: String, password: String): LiveData<ApiResponse<LoginResponse>> =
        login(mapOf("email" to email, "password" to password))

    /**
     * auth is the whole Authorization header value, "bearer: <token>".
     */
    @GET("servers")
    fun serversGet(@Header("Authorization") auth: String): Observable<Response<List<ServerHttpDAO>>>
}
