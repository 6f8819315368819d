/*
 * Runs the block with the receiver only when it is non-null.
 */
package app.core.util

inline fun <T> maybe(receiver: T?, block: (T) -> Unit) {
    if (receiver != null)
        block(receiver)
}
