/*
 * States of MicButton; requestMode never leaves UNAVAILABLE once it is reached.
 */
package app.core.widget

enum class MicButtonMode {
    INITIALIZING,
    IDLE,
    LISTENING,
    PROCESSING,

    UNAVAILABLE,
}
