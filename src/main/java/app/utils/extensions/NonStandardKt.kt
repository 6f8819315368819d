/*
 * Runs a block with the receiver only when the receiver is non-null.
 */
package app.utils.extensions

inline fun <T : Any> T?.maybe(block: (T) -> Unit) {
    this?.run {
        block(this)
    }
}
