/*
 * A frame layout that inflates the ViewStub binding during construction, adds its root as the only
 * child, and lets update set the text of that binding's text view.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ViewStubBinding

class StubView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding : ViewStubBinding

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating without a parent means the root's XML layout params are not applied; addView
        // then gives it default frame params.
        binding = ViewStubBinding.inflate(li)
        addView(binding.root)
    }

    fun update(updatedText : String) {
        binding.myTextView.text = updatedText
    }

}
