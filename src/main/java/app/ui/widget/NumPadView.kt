package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

/**
 * Number pad of the PIN dialog: digits 1 to 9 in three rows, then a blank key, 0 and a delete key
 * on the right. Each digit reports its value as a one-character string.
 */
class NumPadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var onNewValue: (String) -> Unit = {}
    private var onRightIconClick: () -> Unit = {}

    init {
        orientation = VERTICAL
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", RIGHT_KEY))
            .forEach { keys ->
                addView(LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    keys.forEach { key -> addView(keyButton(key), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
                }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
    }

    private fun keyButton(key: String) = Button(context).apply {
        text = key
        gravity = Gravity.CENTER
        when (key) {
            "" -> visibility = INVISIBLE
            RIGHT_KEY -> setOnClickListener { onRightIconClick() }
            else -> setOnClickListener { onNewValue(key) }
        }
    }

    fun setOnInteractionListener(onRightIconClick: () -> Unit, onNewValue: (String) -> Unit) {
        this.onRightIconClick = onRightIconClick
        this.onNewValue = onNewValue
    }

    companion object {
        private const val RIGHT_KEY = "\u232B"
    }
}
