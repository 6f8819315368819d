/*
 * Display modes of the speech screen, and the view model starts in VOICE.
 */
package app.vm

enum class SpeechUIMode {
    VOICE,
    TEXT,
    ANSWER
}
