/*
 * Shows a dashboard list of device categories, each paired with lists of devices and rooms, and
 * refreshes it when the backend reports an active-server update. onCreateView injects dependencies
 * and sets up the RecyclerView. onResume subscribes to backend.activeServerUpdated and loads the
 * backend's category list into the inner Adapter, and onPause drops that subscription, so updates
 * only arrive while the fragment is resumed.
 */
package app.main.dash

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainDashAiFragmentBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import app.model.device.DeviceCategory
import kotlin.Triple

class MainDashAiFragment
  : Fragment()
{
  @Inject lateinit var config: Config

  @Inject lateinit var backend: JoshBackend

  private lateinit var binding: MainDashAiFragmentBinding
  private val disposables = CompositeDisposable()
  private val adapter by lazy { Adapter() }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
  {
    (App.getApplication().applicationContext as App).appComponent.inject(this)
    val content: View = inflater.inflate(R.layout.main_dash_ai_fragment, container, false)
    // The !! makes a null binding fail right here instead of at a later use of binding.
    binding = DataBindingUtil.bind(content)!!
    // A long press hides the text view; nothing in this fragment makes it visible again.
    binding.text.setOnLongClickListener {
      binding.text.visibility = View.GONE
      true
    }
    binding.rows.adapter = adapter
    // The divider is a fully transparent shape, so it only adds vertical space between rows: 8 dp,
    // for example 24 px at density 3.
    binding.rows.addItemDecoration(
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
          setDrawable(ShapeDrawable(RectShape()).apply {
            intrinsicHeight = (resources.displayMetrics.density * 8).toInt()
            alpha = 0
          })
        })
    return content
  }

  /******************************************************************************************************
   * Lifecycle
   */

  override fun onResume()
  {
    super.onResume()
    // filter passes only true events, so a false update leaves the list as it is.
    disposables.add(backend.activeServerUpdated
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it }
                        .subscribe(object : Consumer<Boolean>
                                   {
                                     override fun accept(event: Boolean)
                                     {
                                       adapter.update(backend.devices.aiScreenCategoryDevicesRoomsList(backend))
                                     }
                                   }))
  }

  override fun onPause()
  {
    super.onPause()
    // clear disposes the subscription but keeps the CompositeDisposable usable, so the next
    // onResume can add a new one.
    disposables.clear()
  }

  /******************************************************************************************************
   * Private
   */

  private inner class Adapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
  {
    val list = mutableListOf<Triple<DeviceCategory, List<String>, List<String>>>()
    // Stays false until the first update, which keeps getItemCount at 0 so the placeholder row is
    // not shown before any data has come in.
    var updated: Boolean = false

    // Replaces the whole contents and redraws every row. It returns addAll's result, which is
    // false for an empty update, but updated is still set either way.
    fun update(update: List<Triple<DeviceCategory, List<String>, List<String>>>): Boolean
    {
      list.clear()
      return list.addAll(update).also {
        updated = true
        notifyDataSetChanged()
      }
    }

    // Once updated, an empty list still shows a single placeholder row
    override fun getItemCount(): Int = if (!updated) 0 else if (list.isEmpty()) 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainDashAiViewHolder
    {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.main_dash_ai, parent, false)
      return MainDashAiViewHolder(this@MainDashAiFragment, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
      holder as MainDashAiViewHolder
      // For an empty list getItemCount reports one row, so position 0 gets the placeholder instead
      // of indexing into list.
      if (list.size == 0)
      {
        holder.updateAsEmpty()
      }
      else
      {
        holder.update(list[position])
      }
    }
  }

  companion object
  {
    /*********************************************************************************************************
     * Static
     */

    @JvmStatic
    fun newInstance():MainDashAiFragment = MainDashAiFragment()
  }
}
