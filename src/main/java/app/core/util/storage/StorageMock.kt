/*
 * Keeps values in a hash map that lasts only as long as the instance; the context argument is not
 * used.
 */
package app.core.util.storage

import android.content.Context

class StorageMock(context: Context) : Storage {

    private val store = hashMapOf<Any, Any>()

    override fun remove(key: String) {
        store.remove(key)
    }

    override fun flush() {
        store.clear()
    }

    override fun put(key: String, value: Any?) {
        if (value == null) {
            remove(key)
        } else {
            store[key] = value
        }
    }

    /**
     * A missing key yields null cast to T; the cast is unchecked, so a wrong T only fails where
     * the value is used.
     */
    override fun <T> get(key: String): T {
        return store[key] as T
    }
}
