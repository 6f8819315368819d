/*
 * Carries the fields of a login reply: user details, a token, a user ID and result and error
 * strings. Every property is nullable, so any subset of the keys can be read and absent ones stay
 * null.
 */
package app.core.net.wire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "address1") val address1: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "countrycode") val countryCode: String?,
    @Json(name = "devaccess") val devaccess: Boolean?,
    @Json(name = "email") val email: String?,
    @Json(name = "error") val error: String?,
    @Json(name = "fname") val fname: String?,
    @Json(name = "lname") val lname: String?,
    @Json(name = "photourl") val photoUrl: String?,
    @Json(name = "postalcode") val postalCode: String?,
    @Json(name = "result") val result: String?,
    @Json(name = "statecode") val stateCode: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "userid") val userId: Int?
)
