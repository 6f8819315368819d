/*
 * Lists login states, including password states that combine validity with whether the password is
 * shown.
 */
package app.data.model

enum class LoginState {
    LOGIN_PENDING,
    LOGIN_SUCCESS,
    LOGIN_INVALID_EMAIL,
    LOGIN_USER_FACING_ERROR,
    LOGIN_INTERNET_ERROR,
    LOGIN_VALID_EMAIL,
    LOGIN_INVALID_PASSWORD_HIDDEN,
    LOGIN_INVALID_PASSWORD_VISIBLE,
    LOGIN_VALID_PASSWORD_HIDDEN,
    LOGIN_VALID_PASSWORD_VISIBLE,
    LOGIN_NETWORK_WORKING
}
