/*
 * Routes remote command objects to local actions: uploading logs, restarting the process, or, on
 * touchscreen devices only, reboot and update broadcasts and kiosk-mode changes. init must run
 * before executeCommand, since every action reads appContext and isTouchscreen casts it to App.
 */
package app.utils

import android.content.Context
import app.App
import app.data.model.ExecuteAction
import app.data.model.JoshExecuteAction
import com.jakewharton.processphoenix.ProcessPhoenix

object JoshExecutor{
  /**
   * Set only by init; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var appContext: Context

  //Touchscreen supported commands
  private val isTouchscreen get() = (appContext as App).isTouchscreen()

  fun init(context: Context){
    appContext = context
  }

  fun executeCommand(executeAction: JoshExecuteAction){
    // Commands carrying another jsid are dropped silently, before anything is logged.
    if (executeAction.jsid != Constants.jsid) return
    JoshLogger.i(JoshLogger.APP, executeAction.command.toString())

    when (executeAction.command) {
      ExecuteAction.UPLOAD_LOGS -> {
        JoshLogger.uploadLogs("Josh Server action from ${executeAction.userEmail}}"){
          // A failed upload is only written to the log; nothing is retried.
          if(!it){
            JoshLogger.e(JoshLogger.NETWORK, "UPLOAD LOGS: Failure")
          }
        }
      }
      ExecuteAction.RESTART_JOSH -> {
        ProcessPhoenix.triggerRebirth(appContext)
      }
      ExecuteAction.REBOOT_DEVICE -> {
        // On devices that are not touchscreens, this command and the three that follow do nothing.
        if(isTouchscreen){
          val broadcaster = JoshUpdaterBroadcaster()
          broadcaster.sendRebootRequest(appContext)
        }
      }
      ExecuteAction.CHECK_FOR_UPDATES -> {
        if(isTouchscreen){
          val broadcaster = JoshUpdaterBroadcaster()
          broadcaster.sendUpdateRequest(appContext)
        }
      }
      ExecuteAction.ENABLE_KIOSK_MODE -> {
        if(isTouchscreen){
          Zykronix().enableKioskMode(appContext)
        }
      }
      ExecuteAction.DISABLE_KIOSK_MODE -> {
        if(isTouchscreen){
          Zykronix().disableKioskMode(appContext)
        }
      }
      else -> {
        return
      }
    }
  }
}
