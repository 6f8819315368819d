/*
 * Names the interface modes used by the speech package.
 */
package app.speech

enum class UiMode {
    INITIALIZING,
    VOICE,
    TEXT,
    TEXTONLY,
    WAIT,
    ANSWER,




}
