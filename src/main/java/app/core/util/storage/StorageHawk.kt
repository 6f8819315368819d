/*
 * Persists values through the Hawk library, which the constructor initialises with the given
 * context, so Hawk is ready before any other call on this instance.
 */
package app.core.util.storage

import android.content.Context

import com.orhanobut.hawk.Hawk

class StorageHawk(context: Context) : Storage {

    init {
        Hawk.init(context).build()
    }

    override fun remove(key: String) {
        Hawk.delete(key)
    }

    override fun flush() {
        Hawk.deleteAll()
    }

    /**
     * A null value deletes the key rather than storing null, so a later get sees no entry.
     */
    override fun put(key: String, value: Any?) {
        if (value == null) {
            Hawk.delete(key)
        } else {
            Hawk.put(key, value)
        }
    }

    override fun <T> get(key: String): T {
        return Hawk.get(key)
    }
}
