/*
 * Offers a fluent wrapper around an Android Bundle. Each put overload forwards to the matching
 * typed Bundle setter and returns the same Bundler, so calls can chain, and getBundle hands back
 * the underlying Bundle at the end. All state lives in the one wrapped Bundle, which is either
 * fresh or supplied by the caller; writing a key that is already present replaces its earlier
 * value.
 */
package app.core.util

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import java.io.Serializable

class Bundler {

    /**
     * Fixed at construction; every put writes into this single instance rather than into a copy.
     */
    private val bundle: Bundle

    constructor() {
        this.bundle = Bundle()
    }

    /**
     * Wraps the caller's Bundle directly, so puts made through this Bundler also change that
     * Bundle for anyone else holding it.
     */
    constructor(source: Bundle) {
        this.bundle = source
    }

    /**
     * Runs the write and then returns this Bundler, which makes every put a single chainable
     * expression, as in Bundler().put("a", 1).put("b", true).
     */
    private fun builder(block: () -> Unit): Bundler {
        block()
        return this
    }

    fun put(key: String, value: Array<CharSequence>): Bundler =
            builder { bundle.putCharSequenceArray(key, value) }

    fun put(key: String, value: Array<Parcelable>): Bundler =
            builder { bundle.putParcelableArray(key, value) }

    /**
     * Kotlin arrays are invariant, so an Array<String> argument reaches this overload rather than
     * the Array<CharSequence> one.
     */
    fun put(key: String, value: Array<String>): Bundler =
            builder { bundle.putStringArray(key, value) }

    fun put(key: String, value: Boolean): Bundler =
            builder { bundle.putBoolean(key, value) }

    fun put(key: String, value: BooleanArray): Bundler =
            builder { bundle.putBooleanArray(key, value) }

    fun put(key: String, value: Bundle): Bundler =
            builder { bundle.putBundle(key, value) }

    fun put(key: String, value: Byte): Bundler =
            builder { bundle.putByte(key, value) }

    fun put(key: String, value: ByteArray): Bundler =
            builder { bundle.putByteArray(key, value) }

    fun put(key: String, value: Char): Bundler =
            builder { bundle.putChar(key, value) }

    fun put(key: String, value: CharArray): Bundler =
            builder { bundle.putCharArray(key, value) }

    fun put(key: String, value: CharSequence): Bundler =
            builder { bundle.putCharSequence(key, value) }

    fun put(key: String, value: Double): Bundler =
            builder { bundle.putDouble(key, value) }

    fun put(key: String, value: DoubleArray): Bundler =
            builder { bundle.putDoubleArray(key, value) }

    fun put(key: String, value: Float): Bundler =
            builder { bundle.putFloat(key, value) }

    fun put(key: String, value: FloatArray): Bundler =
            builder { bundle.putFloatArray(key, value) }

    fun put(key: String, value: Int): Bundler =
            builder { bundle.putInt(key, value) }

    fun put(key: String, value: IntArray): Bundler =
            builder { bundle.putIntArray(key, value) }

    fun put(key: String, value: Long): Bundler =
            builder { bundle.putLong(key, value) }

    fun put(key: String, value: LongArray): Bundler =
            builder { bundle.putLongArray(key, value) }

    fun put(key: String, value: Parcelable): Bundler =
            builder { bundle.putParcelable(key, value) }

    fun put(key: String, value: Serializable): Bundler =
            builder { bundle.putSerializable(key, value) }

    fun put(key: String, value: Short): Bundler =
            builder { bundle.putShort(key, value) }

    fun put(key: String, value: ShortArray): Bundler =
            builder { bundle.putShortArray(key, value) }

    /**
     * Copies every entry of map into the wrapped Bundle; keys already present take their values
     * from map.
     */
    fun put(map: Bundle): Bundler =
            builder { bundle.putAll(map) }

    fun put(key: String, value: SparseArray<out Parcelable>): Bundler =
            builder { bundle.putSparseParcelableArray(key, value) }

    fun put(key: String, value: String): Bundler =
            builder { bundle.putString(key, value) }

    /**
     * Named separately from put because overloads differing only in the ArrayList element type
     * would erase to the same JVM signature and clash.
     */
    fun putCharSequenceArrayList(key: String, value: ArrayList<CharSequence>): Bundler =
            builder { bundle.putCharSequenceArrayList(key, value) }

    fun putIntegerArrayList(key: String, value: ArrayList<Int>): Bundler =
            builder { bundle.putIntegerArrayList(key, value) }

    fun putParcelableArrayList(key: String, value: ArrayList<out Parcelable>): Bundler =
            builder { bundle.putParcelableArrayList(key, value) }

    fun putStringArrayList(key: String, value: ArrayList<String>): Bundler =
            builder { bundle.putStringArrayList(key, value) }

    /**
     * Returns the wrapped Bundle itself, not a copy, so any later put on this Bundler still shows
     * up in it.
     */
    fun getBundle(): Bundle =
            bundle
}
