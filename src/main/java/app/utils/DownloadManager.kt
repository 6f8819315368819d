/*
 * Copies the content at a URL into a file in 4 KB chunks, blocking the caller until done. An
 * existing file is overwritten, both streams are closed by use, and any IOException reaches the
 * caller.
 */
package app.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object DownloadManager {
    @Throws(IOException::class)
    fun downloadVideo(videoUrl: String, file: File) {
        URL(videoUrl).openStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while ((input.read(buffer).also { bytesRead = it }) != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            }
        }
    }
}
