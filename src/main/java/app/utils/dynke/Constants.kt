/*
 * Intent actions and component names for exchanging PING and PONG broadcasts with the keypad app
 * and for launching it.
 */
package app.utils.dynke

const val DYNAMIC_KEYPAD_INTENT_ACTION_PING = "com.ava.dynke.intent.action.PING"
const val DYNAMIC_KEYPAD_INTENT_ACTION_PONG = "com.ava.dynke.intent.action.PONG"
const val DYNAMIC_KEYPAD_PACKAGE = "com.ava.dynke"
const val DYNAMIC_KEYPAD_MAIN_ACTIVITY = "com.ava.dynke.MainActivity"
