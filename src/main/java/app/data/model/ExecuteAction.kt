/*
 * Lists remote commands, each paired with its lowercase commandString.
 */
package app.data.model

enum class ExecuteAction(val commandString: String){

    UPLOAD_LOGS("uploadlogs"),
    RESTART_JOSH("restartjosh"),
    REBOOT_DEVICE("rebootdevice"),
    CHECK_FOR_UPDATES("checkforupdates"),
    ENABLE_KIOSK_MODE("enablekioskmode"),
    DISABLE_KIOSK_MODE("disablekioskmode")

}
