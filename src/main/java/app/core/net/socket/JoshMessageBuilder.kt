package app.core.net.socket

import app.core.util.MapBuilder

import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts every socket message with the same default fields and a new "joshseq", by which the
 * backend matches a reply to its request.
 */
class JoshMessageBuilder(private val initialDefaults: Map<String, Any>) {
    private val defaults: MutableMap<String, Any> = LinkedHashMap(initialDefaults)
    private val sequence = AtomicInteger()

    /**
     * Puts the defaults back to those given at construction.
     */
    fun reset(): JoshMessageBuilder {
        defaults.clear()
        defaults.putAll(initialDefaults)
        return this
    }

    /**
     * The live defaults, for adding or removing fields that every later message carries.
     */
    fun update(): MutableMap<String, Any> = defaults

    /**
     * A message holding the defaults, the next "joshseq" ("0", "1", …) and, when given, the action.
     */
    fun start(action: String? = null): MapBuilder<String, Any> {
        val builder = MapBuilder<String, Any>()
        defaults.forEach { (key, value) -> builder.put(key, value) }
        builder.put("joshseq", sequence.getAndIncrement().toString())
        if (action != null) builder.put("action", action)
        return builder
    }
}
