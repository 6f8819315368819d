package app.main

import android.content.Context
import android.os.Process
import android.util.Log
import app.utils.JoshLogger
import kotlin.system.exitProcess

/**
 * Default handler for exceptions no thread caught: it logs the crash, opens the crash activity in
 * a fresh task and then hands the exception to the handler it replaced, which reports it and ends
 * the process. Without such a handler the process is ended here.
 */
class GlobalExceptionHandler private constructor(
    private val applicationContext: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val activityToBeLaunched: Class<*>
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            JoshLogger.e(JoshLogger.APP, "Uncaught exception in thread ${thread.name}: ${Log.getStackTraceString(throwable)}")
            applicationContext.startActivity(
                IntentUseCase.createLaunchIntent(applicationContext, INTENT_DATA_NAME, throwable, activityToBeLaunched)
            )
        } catch (e: Exception) {
            Log.e(TAG, "Could not launch the crash activity", e)
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable)
            } else {
                Process.killProcess(Process.myPid())
                exitProcess(10)
            }
        }
    }

    companion object {
        private const val TAG = "GlobalExceptionHandler"
        private const val INTENT_DATA_NAME = "CrashData"

        /**
         * Installs the handler for every thread of the process; call it once from
         * Application.onCreate.
         */
        fun initialize(applicationContext: Context, activityToBeLaunched: Class<*>) {
            val handler = GlobalExceptionHandler(
                applicationContext,
                Thread.getDefaultUncaughtExceptionHandler(),
                activityToBeLaunched
            )
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
