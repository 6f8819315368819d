package app.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.utils.extensions.debounce
import java.util.WeakHashMap

/**
 * The watcher set on each field, so that removeOnDebounceTextWatcher can take it off again.
 */
private val debounceTextWatchers = WeakHashMap<EditText, TextWatcher>()

/**
 * Calls onInput with the field's text once it has not changed for 300 ms, on the lifecycle's
 * scope.
 */
fun EditText.setOnDebounceTextWatcher(lifecycle: Lifecycle, onInput: (String) -> Unit) {
    val debouncedInput = debounce(300L, lifecycle.coroutineScope, onInput)
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            debouncedInput(s?.toString() ?: "")
        }
    }
    debounceTextWatchers[this] = watcher
    addTextChangedListener(watcher)
}

fun EditText.removeOnDebounceTextWatcher() {
    debounceTextWatchers.remove(this)?.let { removeTextChangedListener(it) }
}
