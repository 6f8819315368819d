/*
 * Shows a keypad's buttons in a RecyclerView and sends presses back to the keypad. The item count
 * and each bound button come from the keypad property, so setting it and then rebinding refreshes
 * the grid. Each button is enabled only while the keypad reports it is online, and a click calls
 * pressButton with the button's id.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.model.device.types.Keypad
import app.databinding.KeypadButtonLayoutBinding
import app.ui.widget.haptics.setHapticOnClickListener
import app.vm.MainActivityViewModel

class KeypadAdapter(viewModel: MainActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val vm = viewModel
    var keypad: Keypad? = null
    var buttons: List<Keypad.KeyCode> = emptyList()
    /**
     * With no keypad set, the list is empty.
     */
    override fun getItemCount(): Int = keypad?.buttons?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return GenericButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null keypad binds an empty default KeyCode.
        val currentItem = keypad?.buttons?.get(position) ?: Keypad.KeyCode()
        (holder as GenericButtonViewHolder).setItem(currentItem)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.keypad_button_layout
    }

    inner class GenericButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: KeypadButtonLayoutBinding = DataBindingUtil.bind<KeypadButtonLayoutBinding>(view) as KeypadButtonLayoutBinding

        fun setItem(button: Keypad.KeyCode) {
            binding.let {
                // A null online value counts as offline and disables the button.
                it.button.isEnabled = (keypad?.online == true)
                it.button.text = button.label
                it.button.setHapticOnClickListener {
                    // The keypad is read when the click happens, so a keypad assigned after
                    // binding receives the press.
                    keypad?.pressButton(button.id)
                }
            }
        }
    }
}
