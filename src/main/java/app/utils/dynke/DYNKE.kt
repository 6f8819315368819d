/*
 * Turns a layout description into JSON and broadcasts it to the DYNKE package, so its hardware
 * keys show the chosen icons, texts and background animation. Key events that DYNKE broadcasts
 * back arrive at DynkeReceiver, which looks up a callback by the configuration id and passes it
 * the parsed event and button. State lives in this object: the app context, the last layout sent,
 * and the callbacks keyed by configuration id. Call setContext first, then registerDynke,
 * addEventCallback and setDYNKELayout. Most entry points return early when
 * Constants.isRX2Hardware() reports false.
 */
package app.utils.dynke

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.data.model.device.types.Video
import app.utils.Constants
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.ObjectMapper

object DYNKE {
    const val EMPTY_CONFIG_ID = "empty"

    /**
     * Every method that sends, registers or reads package info uses this, so setContext must run
     * before them or the lateinit access throws.
     */
    private lateinit var appContext: Context
    fun setContext(context: Context) {
        appContext = context
    }

    /**
     * One callback per configuration id. put replaces any earlier callback for the same id, and
     * the receiver picks one by the configurationId extra DYNKE sends back.
     */
    private val eventCallbacks = mutableMapOf<String, (event: DynkeEvent, button: DynkeButton) -> Unit>()
    fun addEventCallback(configID: String, callback: (event: DynkeEvent, button: DynkeButton) -> Unit) {
        synchronized(this) {
            eventCallbacks.put(configID, callback)
        }
    }
    fun removeEventCallback(configID: String) {
        synchronized(this) {
            eventCallbacks.remove(configID)
        }
    }
    fun clearEventCallbacks() = synchronized(this) {
        eventCallbacks.clear()
    }
    /**
     * Reads the versionName of the DYNKE package. The API 33 overload takes PackageInfoFlags and
     * older releases use the int overload. getPackageInfo throws NameNotFoundException when the
     * package is not installed.
     */
    fun getDYNKEVersion(): String = synchronized(this) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.packageManager.getPackageInfo(DYNKE_PACKAGE, PackageManager.PackageInfoFlags.of(0)).versionName
        } else {
            @Suppress("DEPRECATION")
            appContext.packageManager.getPackageInfo(DYNKE_PACKAGE, 0).versionName
        }
    }

    /**
     * The animation string is sent as the "backgroundVideo" value of the layout JSON.
     */
    enum class DynkeAnimation(val animation: String) {
        BLUE("blue"),
        GRAY("gray"),
        GREEN("green"),
        ORANGE("orange"),
        PURPLE("purple"),
        RED("red"),
        TURQUOISE("turquoise"),
        WHITE("white"),
        YELLOW("yellow"),
        RAINBOW("rainbow");

    }
    /**
     * id is both the "id" written to the JSON and the "buttonId" extra that comes back.
     */
    enum class DynkeButton(val id: String) {
        L1("L1"), L2("L2"), L3("L3"),
        R1("R1"), R2("R2"), R3("R3"),
        M1("M1"), M3("M3"),
        UP("C-UP"), DOWN("C-DOWN"),
        L("C-L"), R("C-R"),
        OK("C-OK");

        companion object {
            /**
             * Matches on id, not on the enum name, so "C-OK" gives OK while "OK" gives null.
             */
            fun find(button: String): DynkeButton? {
                return entries.find { it.id == button }
            }
        }
    }

    /**
     * Of these fields, setDYNKELayout only reads button, text, iconName and repeatIntervalMs. A
     * non-null repeatIntervalMs turns on the long-press events.
     */
    data class DynkeButtonDefinition(
        val button: DynkeButton,
        val text: String? = null,
        val iconName: String? = null,
        val repeatIntervalMs: Long? = null,
        val action1: Video.Control? = null,
        val action2: Video.Control? = null,
        val action: () -> Unit
    )

    /**
     * event is both the name put in the layout JSON and the "eventType" extra matched by find.
     */
    enum class DynkeEvent(val event: String) {
        PRESS("onPress"),
        RELEASE("onRelease"),
        LONG_PRESS("onLongPress"),
        LONG_PRESS_REPEAT("onLongPressRepeat");

        companion object {
            fun find(event: String): DynkeEvent? {
                return entries.find { it.event == event }
            }
        }
    }

    data class DynkeLayoutDefinition(
        val layoutId: String,
        val dynkeAnimation: DynkeAnimation,
        val buttons: List<DynkeButtonDefinition> = emptyList()
    )

    // Default layouts
    const val VIDEO_CONFIG_ID = "josh_cinema_remote_dynke_layout"
    /**
     * Built once when the object initialises. It is both the starting saved layout and the layout
     * sent when clearing.
     */
    private val emptyDYNKEDefinition = getEmptyDYNKEDefinition()
    private var currentDYNKEDefinition = emptyDYNKEDefinition
    fun reloadDynkeConfig() {
        if (Constants.isRX2Hardware() == false) return
        // Waits 3000 ms on the main thread, then reads the saved layout under the lock. A layout
        // saved during the wait is the one that gets sent.
        Handler(Looper.getMainLooper()).postDelayed({
            val definition = synchronized(this) {
                currentDYNKEDefinition
            }
            setDYNKELayout(definition)
        }, 3000)
    }
    /**
     * Passing false sends the empty layout but keeps the saved one, so a later reload can restore
     * it. unregisterDynke relies on this.
     */
    fun clearDynkeConfig(updateCurrentDynkeLayout: Boolean = true) {
        if (Constants.isRX2Hardware() == false) return
        JoshLogger.i("DYNKE", "Clearing Dynke config")
        setDYNKELayout(emptyDYNKEDefinition, updateCurrentDynkeLayout)
    }
    fun reloadDYNKELayout() {
        if (Constants.isRX2Hardware() == false) return
        setDYNKELayout(currentDYNKEDefinition)
    }
    fun updateDYNKEAnimation(newAnimation: DynkeAnimation) {
        val current = currentDYNKEDefinition
        // Sends the saved layout with only the animation replaced. setDYNKELayout saves that copy,
        // and the next line puts the earlier definition back as the saved one.
        setDYNKELayout(DynkeLayoutDefinition(
            currentDYNKEDefinition.layoutId,
            newAnimation,
            currentDYNKEDefinition.buttons
        ))
        currentDYNKEDefinition = current
    }
    /**
     * Saves the layout unless told not to, then builds the JSON. For example, UP with text "Play"
     * and repeatIntervalMs 500 becomes
     * {"id":"C-UP","text":"Play","onPressEvent":"onPress","onLongPressEvent":"onLongPress","onLongPressRepeatEvent":"onLongPressRepeat","longPressDelayMs":500,"disabled":false}.
     */
    fun setDYNKELayout(layout: DynkeLayoutDefinition, updateCurrentDynkeLayout: Boolean = true) {
        // Save current layout
        if (updateCurrentDynkeLayout) {
            synchronized(this) {
                currentDYNKEDefinition = layout
            }
        }
        // mutableMapOf keeps insertion order, so the JSON fields come out in the order they are
        // put here.
        val map = mutableMapOf<String, Any>(
            "version" to 1,
            "namespace" to (appContext.packageName ?: "com.jstarllc.josh"),
            "configurationId" to layout.layoutId
        )
        val buttons = mutableListOf<Map<String, Any>>()
        layout.buttons.forEach { b ->
            val r = mutableMapOf<String, Any>(
                "id" to b.button.id
            )
            // Icon and text keys are left out, not sent as null, when the definition has none.
            b.iconName?.let { r["icon"] = it }
            b.text?.let { r["text"] = it }
            r["onPressEvent"] = DynkeEvent.PRESS.event
            b.repeatIntervalMs?.let {
                r["onLongPressEvent"] = DynkeEvent.LONG_PRESS.event
                r["onLongPressRepeatEvent"] = DynkeEvent.LONG_PRESS_REPEAT.event
                r["longPressDelayMs"] = it
            }
            r["disabled"] = false
            buttons.add(r)
        }
        map["buttons"] = buttons
        map["backgroundVideo"] = layout.dynkeAnimation.animation
        // A new Jackson ObjectMapper serializes the nested maps and lists as plain JSON objects
        // and arrays.
        val configurationJson = ObjectMapper().writeValueAsString(map)
        JoshLogger.i("DYNKE", "DYNKE requested config: $configurationJson")
        val intent = Intent()
        intent.action = "com.ava.dynke.intent.action.configure_keyboard"
        // Sets the package so only DYNKE receives the configuration broadcast.
        intent.setPackage(DYNKE_PACKAGE)
        intent.putExtra("keyboardConfigurationJSON", configurationJson)
        synchronized(this) {
            appContext.sendBroadcast(intent)
        }
    }

    // Registration
    private val dynkeReceiver: DynkeReceiver = DynkeReceiver()
    fun registerDynke() {
        if (Constants.isRX2Hardware() == false) return
        // The receiver is registered only on API 33 and newer, with RECEIVER_EXPORTED so another
        // app's broadcasts can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(dynkeReceiver, dynkeReceiver.getIntentFilter(), Context.RECEIVER_EXPORTED)
        }
    }
    fun unregisterDynke() {
        if (Constants.isRX2Hardware() == false) return
        // Blanks the keys first, keeping the saved layout, then unregisters.
        clearDynkeConfig(false)
        JoshLogger.i("DYNKE", "Unregistering DYNKE receiver")
        // unregisterReceiver throws when the receiver is not registered, for example on releases
        // where registerDynke skipped it. That exception is only logged.
        try {
            appContext.unregisterReceiver(dynkeReceiver)
        } catch (e: Exception) {
            JoshLogger.e("DYNKE", "Failed to unregister DYNKE receiver: $e")
        }
    }

    // DYNKE Events
    val DYNKE_PACKAGE = "com.ava.dynke"
    val ACTION_SUBSCRIBE_VOLUME_KEYS = "com.ava.dynke.intent.action.subscribe_volume_keys"
    val ACTION_UNSUBSCRIBE_VOLUME_KEYS = "com.ava.dynke.intent.action.unsubscribe_volume_keys"
    val ACTION_VOLUME_DOWN_PRESSED = "com.ava.dynke.intent.action.volume_down_press_key_event"
    val ACTION_VOLUME_UP_PRESSED = "com.ava.dynke.intent.action.volume_up_press_key_event"

    /**
     * The broadcast is limited to the DYNKE package. ACTION_VOLUME_DOWN_PRESSED and
     * ACTION_VOLUME_UP_PRESSED are not in DynkeReceiver's filter.
     */
    fun subscribeVolumeButtons() {
        val intent = Intent()
        intent.action = ACTION_SUBSCRIBE_VOLUME_KEYS
        intent.setPackage(DYNKE_PACKAGE)
        appContext.sendBroadcast(intent)
        JoshLogger.i("DYNKE", "Subscribing to DYNKE volume key events")
    }
    fun unsubscribeVolumeButtons() {
        // Built from the action alone, with no target package set.
        val intent = Intent(ACTION_UNSUBSCRIBE_VOLUME_KEYS)
        appContext.sendBroadcast(intent)
        JoshLogger.i("DYNKE", "Unsubscribing from DYNKE volume key events")
    }

    // Receiver
    class DynkeReceiver : BroadcastReceiver() {
        private val keyboardConfigurationUpdatedIntent = "com.ava.dynke.intent.action.keyboard_configuration_updated"
        private val keyboardConfigurationInvalidIntent = "com.ava.dynke.intent.action.keyboard_configuration_invalid"
        private val keyboardEventIntent = "com.ava.dynke.intent.action.keyboard_event"

        /**
         * Covers the three actions onReceive handles: configuration accepted, configuration
         * rejected and key event.
         */
        fun getIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(keyboardConfigurationUpdatedIntent)
            intentFilter.addAction(keyboardConfigurationInvalidIntent)
            intentFilter.addAction(keyboardEventIntent)
            return intentFilter
        }

        /**
         * The two configuration results are only logged. A key event reaches a callback only when
         * configurationId, buttonId and eventType are all present, the button and event names are
         * known, and a callback is registered for that id. Otherwise it returns without doing
         * anything.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == keyboardConfigurationInvalidIntent) {
                JoshLogger.e("DYNKE", "INVALID keyboard configuration for DYNKE!")
            } else if (action == keyboardConfigurationUpdatedIntent) {
                JoshLogger.i("DYNKE", "DYNKE keyboard updated successfully!")
            } else if (action == keyboardEventIntent) {
                JoshLogger.i("DYNKE", "DYNKE keyboard event received!")
                val buttonId = intent?.getStringExtra("buttonId")
                val eventType = intent?.getStringExtra("eventType")
                val configurationId = intent?.getStringExtra("configurationId")
                if (configurationId != null && buttonId != null) {
                    val button = DynkeButton.find(buttonId) ?: return
                    if (eventType == null) return
                    val event = DynkeEvent.find(eventType) ?: return

                    val callback = eventCallbacks[configurationId]
                    callback?.invoke(event, button)
                }
            }
        }
    }
}
