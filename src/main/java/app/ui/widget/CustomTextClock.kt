package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

/**
 * TextClock for the building's time zone. The server may send no zone at all; an empty zone shows
 * the device's own time zone instead of the GMT that TextClock would fall back to.
 */
class CustomTextClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextClock(context, attrs, defStyleAttr) {

    override fun setTimeZone(timeZone: String?) {
        super.setTimeZone(if (timeZone.isNullOrBlank()) null else timeZone)
    }
}
