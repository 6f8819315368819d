/*
 * Holds the login screen's state and result streams. The state starts at NOT_YET_SHOWN and is
 * moved on by its observers. loginAttempt forwards each RestApi.login response into login.
 * loginSuccess stores the returned profile and token in Config, then opens MainActivity.
 */
package app.login

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.model.Config
import app.core.net.rest.ApiResponse
import app.core.net.rest.RestApi
import app.core.net.wire.LoginResponse
import app.main.MainActivity
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val restApi: RestApi): ViewModel() {

    val state = MutableLiveData<State>(State.NOT_YET_SHOWN)

    val login = MutableLiveData<ApiResponse<LoginResponse>>()

    fun loginAttempt(lifecycleOwner: LifecycleOwner, email: String, password: String) {
        // Every call adds another observer tied to lifecycleOwner. Its responses reach login
        // through postValue.
        restApi.login(email, password).observe(lifecycleOwner) { apiResponse->
            login.postValue(apiResponse) }
    }

    fun loginSuccess (activity: Activity, response: LoginResponse) {
        // Every response field is copied into Config before MainActivity starts, so the new screen
        // reads the stored values.
        val config = Config(activity)
        config.address1 = response.address1
        config.city = response.city
        config.countryCode = response.countryCode
        config.devaccess = response.devaccess
        config.email = response.email
        config.fname = response.fname
        config.lname = response.lname
        config.photoUrl = response.photoUrl
        config.postalCode = response.postalCode
        config.stateCode = response.stateCode
        config.token = response.token
        config.userId = response.userId
        activity.startActivity(MainActivity.getStartingIntent(activity))

    }

    enum class State {
        NOT_YET_SHOWN,
        INVALID_EMAIL,
        VALID_EMAIL,
        INVALID_PASSWORD_HIDDEN,
        INVALID_PASSWORD_VISIBLE,
        VALID_PASSWORD_HIDDEN,
        VALID_PASSWORD_VISIBLE,
        NETWORK_WORKING,
        INVALID_CREDENTIALS
    }
}
