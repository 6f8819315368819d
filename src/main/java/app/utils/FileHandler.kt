/*
 * Reads, writes and deletes UTF-8 text files under the app's files directory and logs each action.
 * setContext must be called first, because the other methods resolve names against the stored
 * context. Errors are logged and swallowed: readFile returns null, and the other methods simply
 * return.
 */
package app.utils

import android.content.Context
import android.util.Log

import java.io.File

import kotlin.text.Charsets

object FileHandler {
    // for filesDir
    private lateinit var appContext: Context

    fun setContext(context: Context) {
        appContext = context
    }

    fun readFile(fileName: String): String? {
        return try {
            // An absolute path is used as given, and any other name is resolved under filesDir;
            // writeFile and removeFile always use filesDir.
            val file = if (fileName.startsWith("/"))
                File(fileName)
            else
                File(appContext.filesDir, fileName)

            if (file.exists()) {
                JoshLogger.i("FILE", "Reading File: $fileName")
                file.readText(Charsets.UTF_8)
            } else {
                null
            }
        } catch (e: Exception) {
            JoshLogger.e("FILE", Log.getStackTraceString(e))
            null
        }
    }

    fun writeFile(fileName: String, contents: String, flush: Boolean = false) {
        try {
            File(appContext.filesDir, fileName).writeText(contents, Charsets.UTF_8)

            JoshLogger.i("FILE", "Writing file: $fileName")

            // The sync command runs only when flush is true and the hardware is a touchscreen; on
            // other hardware flush has no effect.
            if (flush) {
                if (Constants.isTouchscreenHardware())
                    Zykronix().suCmd("sync")
            }

        } catch (e: Exception) {
            JoshLogger.e("FILE", Log.getStackTraceString(e))
        }
    }

    fun removeFile(fileName: String) {
        try {
            val file = File(appContext.filesDir, fileName)

            if (file.exists()) {
                file.delete()

                JoshLogger.i("FILE", "Removed file: $fileName")
            }
        } catch (e: Exception) {
            JoshLogger.e("FILE", Log.getStackTraceString(e))
        }
    }
}
