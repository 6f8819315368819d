package app.ui.widget

/**
 * Sets a listener to receive notifications of when
 * a value is picked.
 *
 **/
fun ThrottledOrientedSeekBar.setValuePickedListener(onValueChange: (value: Int) -> Unit) {
    this.setOnValuePickedListener(object : ThrottledOrientedSeekBar.OnValuePickedListener {
        // Adapts the Kotlin lambda to the single-method listener interface the seek bar expects.
        override fun onPicked(value: Int) {
            onValueChange(value)
        }
    })
}
