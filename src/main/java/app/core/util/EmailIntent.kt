/*
 * Prepares one send-email intent with a single recipient, a subject and an optional body, and can
 * wrap it in a chooser.
 */
package app.core.util

import android.content.Intent

class EmailIntent(private val to: String, private val subject: String,
                  private val chooser: Boolean = false, private val text: String? = null) {

    /**
     * Built once per instance, so repeated build() calls share it.
     */
    private val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }

    fun build() : Intent = if (chooser)
        Intent.createChooser(intent, "Send email")
    else intent
}
