/*
 * Adds two TextView extensions. One wraps a lambda in a TextWatcher that reacts only once an edit
 * is finished. The other loads a styled string resource and reads its annotation spans. Keys
 * "href" and "ref" become tappable spans that open the annotation value as a URI from the view's
 * Activity. Key "action" with value "underline" or "bold" styles the text. Unknown keys and values
 * are left as plain text.
 */
package app.core.util

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Annotation
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Uses:
 *
 * view.afterTextChanged {
 *     // Do something
 * }
 *
 * view.afterTextChanged { editable ->
 *     // Do something with editable.toString()
 * }
 *
 * view.afterTextChanged { text ->
 *     // Do something with text.toString()
 * }
 *
 */
fun TextView.afterTextChanged(listener: (Editable) -> Unit) {
    // Each call registers a further watcher rather than replacing one, so repeated calls make
    // every lambda run on each edit.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable): Unit = listener(text)
        override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {}
    })
}

fun TextView.setAnnotatedText(stringId: Int) {
    // The resource must contain markup. Plain text comes back as a String, not a SpannedString,
    // and this cast then throws.
    val string = this.context.getText(stringId) as SpannedString
    // Copying lets new spans go into the builder while positions are still read from the untouched
    // original string.
    val spannableBuilder = SpannableStringBuilder(string)
    val annotations = string.getSpans(0, string.length, Annotation::class.java)
    if (annotations != null && annotations.isNotEmpty()) {
        for (span in annotations) {
            when(span.key) {
                "href" -> {
                    spannableBuilder.setSpan(object: ClickableSpan() {
                        override fun onClick(view: View) {
                            // The tap only works when the view's context is an Activity itself. A
                            // wrapped context makes this cast throw.
                            val activity = view.context as Activity
                            // The annotation value is parsed when the span is tapped, not when the
                            // text is set, so a malformed value surfaces only on click.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.value))
                            activity.startActivity(intent)
                        }
                    }, string.getSpanStart(span), string.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Without LinkMovementMethod, taps never reach a ClickableSpan, so both link
                    // branches set it.
                    this.isClickable = true
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
                "ref" -> {
                    spannableBuilder.setSpan(object: ClickableSpan() {
                        override fun onClick(view: View) {
                            val activity = view.context as Activity
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.value))
                            activity.startActivity(intent)
                        }
                        // Overriding without calling super drops the default link colour as well
                        // as the underline, so the text draws in the view's normal colour.
                        override fun updateDrawState(ds: TextPaint) {
                            // Show the link without an underline
                            ds.isUnderlineText = false
                        }
                    }, string.getSpanStart(span), string.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.isClickable = true
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
                "action" -> {
                    // Values other than "underline" and "bold" add no span.
                    when(span.value) {
                        "underline" -> {
                            spannableBuilder.setSpan(
                                    UnderlineSpan(),
                                    string.getSpanStart(span),
                                    string.getSpanEnd(span),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        "bold" -> {
                            spannableBuilder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    string.getSpanStart(span),
                                    string.getSpanEnd(span),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        }
    }
    // The builder still carries the original annotation spans next to the added ones.
    this.setText(spannableBuilder)
}
