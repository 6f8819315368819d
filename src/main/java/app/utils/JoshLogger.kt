package app.utils

import android.content.Context
import android.content.res.Resources
import android.os.Process
import android.util.Log
import app.core.Network
import app.data.Josh
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each message goes to logcat and is appended to a file in filesDir. setContext must run before
 * any log call, because file writes read appContext.
 */
object JoshLogger {
    private lateinit var appContext: Context
    private lateinit var resources: Resources

    const val logFileName = "joshLogFile"
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes.
     */
    private const val logFileSizeLimit = 1024 * 1024 * 10 // in bytes, 10 megabytes

    private const val TIMESTAMP_FORMAT = "MM-dd-yy HH:mm:ss.SSS"
    private const val MESSAGE_DEBUG = false
    private const val TAG = "JOSH LOGGER"
    /**
     * The arguments are timestamp, pid, app uptime, level, tag, thread id and message. %o prints
     * the thread id in octal, so thread 8 appears as 10.
     */
    private const val MSG_FORMAT = "%s [%s] [%s] [%s] (%s) [%o]: %s"
    private const val MAX_REPORTS_PER_KEY = 5


    //Primary Java Context
    const val APP = "APP"
    const val UI = "UI"
    const val NETWORK = "NETWORK"
    private const val APP_INFO = "APP_INFO"

    //Children of App
    const val ACTIVITY = "ACTIVITY"
    const val FRAGMENT = "FRAGMENT"
    const val REPOSITORY = "REPOSITORY"
    const val NOTIFICATIONS = "NOTIFICATIONS"
    const val WEB_SOCKET = "WEB_SOCKET"
    const val REST = "REST"

    //Children of UI
    const val DIALOG = "DIALOG"

    //Children of ACTIVITY
    const val ASR = "ASR"

    //Children of WEB_SOCKET
    const val DYNKE = "DYNKE"

    //Children of REPOSITORY
    const val PARSE_DEVICE = "PARSE_DEVICE"

    //Children of REST
    const val FILE = "FILE"

    // for inclusion in log file
    private var header = ""
    private var configHeader = ""

    /**
     * Counts Crashlytics reports per key for the life of the process; entries are never reset.
     */
    private val reportKeys = mutableMapOf<String, Int>()

    /**
     * Set application Context and resources
     */
    fun setContext(context: Context) {
        appContext = context
        resources = context.resources
    }

    /**
     * Upload Log File
     */
    fun uploadLogs(reason: String, onResponse: (Boolean) -> Unit = {}) {
        // An exception thrown while starting the upload reaches the caller as a false callback
        // instead of propagating.
        try {
            Network.uploadLogs(reason, onResponse)
        } catch (ex: Exception) {
            onResponse(false)
        }
    }

    /** Report Crash to Firebase with
     *  @param key subject name
     *  @param msg message
     */
    fun reportError(key: String, msg: String, ex: Exception? = null) {
        // The check and the increment share one lock, so concurrent callers cannot push a key past
        // MAX_REPORTS_PER_KEY. The sixth call for a key returns here.
        synchronized(reportKeys) {
            var count = reportKeys[key] ?: 0
            if (count >= MAX_REPORTS_PER_KEY) return

            reportKeys[key] = ++count
        }

        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.setCustomKey(key, msg)
        crashlytics.setCustomKey("subject", key)
        crashlytics.setCustomKey("jsid", Constants.jsid)
        crashlytics.setCustomKey("app-version", Constants.version)
        crashlytics.setCustomKey("server-id", Josh.serverID)
        crashlytics.setCustomKey("building-name", Josh.buildingName.value ?: "unknown")
        crashlytics.setCustomKey("user-name", Josh.user.getName())
        crashlytics.setCustomKey("user-email", Josh.user.getEmail())
        crashlytics.setCustomKey("app-uptime", DevInfo.appUptime)
        crashlytics.setCustomKey("system-uptime", DevInfo.systemUpTime)

        // Without a supplied exception, one is built from msg so that Crashlytics still records an
        // event.
        crashlytics.recordException(ex ?: Exception(msg))

        // Every accepted report also starts a log upload, so uploads from this path are capped per
        // key as well.
        uploadLogs("reportError: $msg")
    }

    /**
     * Creates a Verbose log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.v].
     */
    fun v(tag: String, msg: String): Int {
        // The file copy is written first and is cut to 500 characters; logcat gets the full
        // message.
        writeToFile(Log.VERBOSE, tag, msg)
        return Log.v(tag, msg)
    }

    /**
     * Creates a Verbose log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.v].
     */
    fun v(tag: String, msg: String, tr: Throwable?): Int {
        writeToFile(Log.VERBOSE, tag, msg, tr)
        return Log.v(tag, msg, tr)
    }

    /**
     * Creates an Info log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.i].
     */
    fun i(tag: String, msg: String): Int {
        writeToFile(Log.INFO, tag, msg)
        return Log.i(tag, msg)
    }

    /**
     * Creates an Info log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.i].
     */
    fun i(tag: String, msg: String, tr: Throwable?): Int {
        writeToFile(Log.INFO, tag, msg, tr)
        return Log.i(tag, msg, tr)
    }

    /**
     * Creates an Error log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.e].
     */
    fun e(tag: String, msg: String): Int {
        writeToFile(Log.ERROR, tag, msg)
        return Log.e(tag, msg)
    }

    /**
     * Creates an Error log message and writes it to the log file.
     *
     * param tag  Used to identify the context of a given log message.
     * param msg  Message to log.
     * return     The result of [Log.e].
     */
    fun e(tag: String, msg: String, tr: Throwable?): Int {
        writeToFile(Log.ERROR, tag, msg, tr)
        return Log.e(tag, msg, tr)
    }

    /**
     * Returns file output stream set to append
     */
    private fun getFileOutput(): FileOutputStream? {
        try {
            //clear if log file is too large
            val path: File = appContext.filesDir
            val logFile = File(path, logFileName)
            // Opening with MODE_PRIVATE truncates the oversized file. The header and config header
            // are written first so that the new file still begins with them.
            if (logFile.exists() && logFile.length() > logFileSizeLimit) {
                val fileOutput = appContext.openFileOutput(logFileName, Context.MODE_PRIVATE)
                val writer = BufferedWriter(OutputStreamWriter(fileOutput))
                writer.write(header)
                writer.newLine()
                writer.write(configHeader)
                writer.newLine()
                writer.flush()
                fileOutput.close()
            }
            // Opens a new append stream on every call, and the caller must close it. Returns null
            // on IOException, so that message is skipped.
            return appContext.openFileOutput(logFileName, Context.MODE_APPEND)
        } catch (ioEx: IOException) {
            Log.e(TAG, Log.getStackTraceString(ioEx))
            return null
        }
    }


    /** Write Message to File
     *  @param priority Level of severity of logging
     *  @param tag subject value
     *  @param msg message
     *  @param ex Exception
     */
    @Synchronized
    private fun writeToFile(priority: Int, tag: String, msg: String, ex: Throwable? = null) {
        // Runs under the object's lock, so size checks, truncation and appends from different
        // threads do not interleave.
        try {
            val fileOutput = getFileOutput() ?: return
            val writer = BufferedWriter(OutputStreamWriter(fileOutput))

            writer.write(formatMsg(priority, tag, msg))
            writer.newLine()

            if (ex != null) {
                // The stack trace is not subject to the 500-character limit.
                writer.write(Log.getStackTraceString(ex))
                writer.newLine()
            }

            writer.flush()
            fileOutput.close()
        } catch (ioEx: IOException) {
            Log.e(TAG, Log.getStackTraceString(ioEx))
        }
    }

    fun removeLogFiles() {
        FileHandler.removeFile(logFileName)
    }

    /**
     * Returns level at ```priority``` as a [String].
     */
    private fun getLevelString(priority: Int) = when (priority) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARNING"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"

        else -> "UNKNOWN [$priority]"
    }

    /**
     * Formats a log message including header data.
     */
    private fun formatMsg(priority: Int, tag: String, msg: String): String {
        val limitLength = 500
        val content = if (msg.length > limitLength) msg.take(limitLength) else msg

        return String.format(
            MSG_FORMAT,
            getCurrentTimeStamp(),
            Process.myPid(),
            DevInfo.appUptime,
            getLevelString(priority),
            tag,
            Thread.currentThread().id,
            content
        )
    }

    /**
     * Returns the current time formatted with [TIMESTAMP_FORMAT], or null on failure.
     */
    private fun getCurrentTimeStamp(): String? {
        return try {
            val dateFormat = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault())
            dateFormat.format(Date())
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
            // A null timestamp is printed as "null" in the formatted line.
            null
        }
    }

    ///////////////////////////// Data Header /////////////////////////////
    fun setHeader(newHeader: String) {
        header = newHeader
        // Stores the header for reuse after truncation and also logs it immediately.
        writeToFile(Log.INFO, APP_INFO, newHeader)
    }
    fun setConfigHeader(newConfigHeader: String) {
        configHeader = newConfigHeader
        writeToFile(Log.INFO, APP_INFO, newConfigHeader)
    }
}
