/*
 * Base for device groups, which report -1 as their id and roomId and are always online.
 */
package app.data.model.device

abstract class DeviceGroup : DeviceInterface {

    override val roomId: Long = -1L

    abstract val devices: List<Device>

    override val id: Long
        get() = -1L

    override val online: Boolean
        get() = true
}
