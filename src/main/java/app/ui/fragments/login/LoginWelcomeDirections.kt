/*
 * Navigation directions for the welcome screen: one argument-free action leading to login.
 */
package app.ui.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

class LoginWelcomeDirections private constructor() {
  companion object {
    fun actionLoginWelcomeToLogin(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_login_welcome_to_login)
    }
  }
}
