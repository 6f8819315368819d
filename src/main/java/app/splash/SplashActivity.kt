/*
 * Entry screen that builds Config once, then after a 50 ms delay starts either the login or the
 * main activity and finishes itself.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import app.core.model.Config
import app.login.LoginActivity
import app.main.MainActivity

class SplashActivity : AppCompatActivity() {
    companion object {
        /**
         * Clearing the task and starting a new one leaves the splash as the only activity, so
         * routing runs again on a fresh stack.
         */
        fun getStartingIntent(context: Context) = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val config = Config(this)

        // without a stored token the user goes to login, otherwise to the main screen
        Handler().postDelayed({
            startActivity(if (config.token == null) {
                    LoginActivity.getStartingIntent(this)
                } else {
                    MainActivity.getStartingIntent(this)
                })
            // Finishing keeps back navigation from returning to the splash.
            finish()
        }, 50)
    }


}
