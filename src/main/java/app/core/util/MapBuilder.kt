package app.core.util

/**
 * Chainable map building; entries keep their insertion order.
 */
class MapBuilder<K, V> {
    private val map = LinkedHashMap<K, V>()

    fun put(key: K, value: V): MapBuilder<K, V> {
        map[key] = value
        return this
    }

    /**
     * The map built so far, which the caller may still change.
     */
    fun build(): MutableMap<K, V> = map
}
