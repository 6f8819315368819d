package app.data.model.device

interface DeviceInterface {
    val id: Long //system ID
    val roomId: Long //id of room that contains this device
    var on: Boolean

    val name: String //default name
    val displayText: String //dynamic display text
    val type: DeviceType //type of Device
    /**
     * Nullable, so callers must handle devices with no routing destination.
     */
    val controller: NavigationData? //data necessary to route to the proper destination
    val online: Boolean
}
