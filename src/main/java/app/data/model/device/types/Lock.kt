/*
 * Models a lock whose state is refreshed from server JSON and whose user changes are pushed back
 * through Josh.building.send. parse raises the parsing flag, so the property setters only store
 * values while it runs. Outside parse, setting on writes its opposite to locked, and a real change
 * to locked sends a setdevice request on field lock with value 1 or 0. on and locked are kept as
 * opposites, with on meaning unlocked, and controller picks the navigation target from online.
 */
package app.data.model.device.types

import android.os.Bundle
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.data.model.device.NavigationData
import app.utils.JoshLogger
import com.fasterxml.jackson.databind.JsonNode

class Lock : Device() {
    override val type = DeviceType.Lock
    override var id : Long = -1
    override var name: String = ""
    override var aliases : List<String> = listOf()
    override var parentId: Long = -1
    override var roomId: Long = -1
    override var online = false
    override var stateIcon: Int = -1
    override var manufacturerId : String = ""
    override var authorized = false
    override var visible = false
    override var showTile = false
    override var background = type.background
    override var rootType: String = ""
    override var displayText = ""

    /**
     * Outside parse, a changed value is forwarded inverted to locked, so the request goes out from
     * the locked setter; for example, on going from false to true sets locked to false and sends
     * value 0.
     */
    override var on = false
        set(newValue) {
            val changed = (field != newValue)
            field = newValue
            if (!parsing) {
                if (changed)
                    locked = !newValue //set this NOT value, since this on variable specifies unlocked
            }
        }

    /**
     * Only a real change made outside parse is logged and sent; assigning the current value again
     * sends nothing.
     */
    var locked = false
        set (newValue) {
            val changed = (field != newValue)
            field = newValue
            if (!parsing) {
                if (changed) {
                    JoshLogger.i("UI","Lock::open for ID $id with value $newValue")
                    Josh.building.send(
                        mutableMapOf("action" to "setdevice", "deviceset" to id.toString(), "field" to "lock", "value" to (if (newValue) 1 else 0))
                    )
                }
            }
        }

    /**
     * True only while parse runs; both setters check it so incoming data does not echo back to the
     * building.
     */
    private var parsing = false

    override fun parse(deviceJson: JsonNode) {
        //use this flag to suppress callback loop, allowing this object to self update on data received
        parsing = true
        // The finally block clears the flag even if a read throws, otherwise later user changes
        // would never be sent.
        try {
            authorized = deviceJson["authorized"]?.asBoolean() ?: false
            id = deviceJson["deviceid"]?.asLong() ?: -1
            name = deviceJson["name"]?.asText() ?: ""
            aliases = deviceJson["names"]?.map { it.asText() }?.toList() ?: listOf()
            online = deviceJson["online"]?.asBoolean() ?: false
            roomId = deviceJson["roomid"]?.asLong() ?: -1
            manufacturerId = deviceJson["manufacturerdeviceid"]?.asText() ?: ""
            visible = deviceJson["visible"]?.asBoolean() ?: false
            showTile = visible
            rootType = deviceJson["roottype"]?.asText() ?: ""

            //'lock' field overrides 'on' field
            locked = deviceJson["lock"]?.asBoolean() ?: !(deviceJson["on"]?.asBoolean() ?: true)
            displayText = if (locked) {
                "LOCKED"
            }
            else "UNLOCKED"
            // This is assigned after locked so the two stay opposite, and the parsing flag keeps
            // this from writing locked again.
            on = !locked

        }
        finally {
            parsing = false
        }

    }

    override val controller: NavigationData get() {
        val args = Bundle()
        args.putLong("deviceID", id)
        args.putString("title", "Lock")
        // The same deviceID and title arguments go to either screen; only the destination depends
        // on online.
        val navID = if (online)
            R.id.switchController
        else
            R.id.offlineController
        return NavigationData(navID, args)
    }

}
