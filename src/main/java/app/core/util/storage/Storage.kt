/*
 * Key-value store contract whose get casts each stored value to the caller's chosen type.
 */
package app.core.util.storage

interface Storage {
    fun <T> get(key: String): T
    fun put(key: String, value: Any?)
    fun remove(key: String)
    fun flush()
}
