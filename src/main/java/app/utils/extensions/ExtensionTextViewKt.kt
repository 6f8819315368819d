/*
 * Adds TextView helpers: a lambda form of an after-change text watcher, and a loader that turns
 * string-resource Annotation markup into bold, underline or clickable spans. Spans are read from
 * the resource text and copied at the same offsets onto a builder that starts as a copy of that
 * text, so the positions always match. Any clickable annotation also switches the view into
 * link-handling mode.
 */
package app.utils.extensions

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Annotation
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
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
 * Only the after-change callback reaches the listener, and it receives the live Editable. The
 * watcher is never removed.
 */
fun TextView.afterTextChanged(listener: (s: Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
        override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            listener.invoke(s)
        }
    })
}

fun TextView.setAnnotatedText(stringId: Int) {
    // The resource must contain markup so that getText returns a SpannedString. A plain String
    // resource makes this cast throw.
    val text = context.getText(stringId) as SpannedString
    val result = SpannableStringBuilder(text)

    text.getSpans(0, text.length, Annotation::class.java)?.run {
        isNotEmpty().maybe {
            // Annotations with an unknown key, or an action value other than bold or underline,
            // are skipped and leave their text unstyled.
            for (span: Annotation in this) {
                when (span.key) {
                    "action" -> {
                        when (span.value) {
                            "bold" -> result.setSpan(
                                StyleSpan(Typeface.BOLD),
                                text.getSpanStart(span),
                                text.getSpanEnd(span),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            "underline" -> result.setSpan(
                                UnderlineSpan(),
                                text.getSpanStart(span),
                                text.getSpanEnd(span),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    "ref" -> {
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(view: View) {
                                // The context here is the TextView's own. If no activity is found,
                                // the click does nothing.
                                val activity = context.scanForActivity()
                                activity?.run {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.value))
                                    startActivity(intent)
                                }
                            }

                            // Turning off the underline makes ref links look like plain text,
                            // unlike href links, which keep the default link drawing.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                        result.setSpan(
                            clickableSpan,
                            text.getSpanStart(span),
                            text.getSpanEnd(span),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Without LinkMovementMethod, ClickableSpans receive no clicks.
                        isClickable = true
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                    "href" -> {
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(view: View) {
                                // This branch differs from ref only in taking the context from the
                                // clicked view and keeping the default underline.
                                val activity = view.context.scanForActivity()
                                activity?.run {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(span.value))
                                    startActivity(intent)
                                }
                            }
                        }
                        result.setSpan(
                            clickableSpan,
                            text.getSpanStart(span),
                            text.getSpanEnd(span),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        isClickable = true
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
    // The builder is set even when no annotations were found, in which case it holds an unstyled
    // copy.
    setText(result)
}
