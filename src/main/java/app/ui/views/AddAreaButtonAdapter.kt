/*
 * Shows one add-area button row only while the building's areas feature is on, and passes taps on
 * it to the listener.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.databinding.ViewAddAreaButtonBinding

class AddAreaButtonAdapter(val listener: OnAreaClicked) :
    RecyclerView.Adapter<AddAreaButtonViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAreaButtonViewHolder {
        val binding = ViewAddAreaButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddAreaButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Checked again on every call; a null or false feature value hides the button.
        return if (Josh.building.getFeatureValue("areas") == true) 1 else 0
    }

    override fun onBindViewHolder(holder: AddAreaButtonViewHolder, position: Int) {
        holder.b.addAreaBt.setOnClickListener {
            listener.addAreaClicked()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type.
        return R.layout.view_add_area_button
    }


    interface OnAreaClicked {
        fun addAreaClicked()
    }
}
