/*
 * Shows one dashboard page as a two-column grid of pinned devices and scenes, built from a
 * dashboard JSON node that newInstance stores in the fragment arguments and that is parsed lazily
 * on first use. While the fragment is resumed, it listens to the backend's activeServerUpdated
 * stream, and each true value refills the adapter with the dashboard's pins, keeping only those
 * the backend currently knows. The adapter picks a holder per pin type. Device rows bind a device
 * view tied to a per-row disposable that is cleared on recycle. Scene rows show the name, a
 * darkened photo and a play button that applies the scene.
 */
package app.main.dash

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.App
import app.core.model.Config
import app.core.net.socket.backend.JoshBackend
import app.core.util.Bundler
import app.core.util.capitalizeWords
import app.core.widget.ExtendedViewHolder
import app.databinding.MainDashDeviceDetailBinding
import app.databinding.MainDashPageFragmentBinding
import app.databinding.MainDashSceneDetailBinding
import app.model.dashboard.Dashboard
import app.model.dashboard.DashboardPin
import app.model.dashboard.DashboardPinDevice
import app.model.dashboard.DashboardPinScene
import app.model.scene.Scene

import com.fasterxml.jackson.databind.node.ObjectNode
import com.github.florent37.viewanimator.ViewAnimator
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.picasso.transformations.ColorFilterTransformation

import java.io.Serializable

import javax.inject.Inject

class MainDashPageFragment: Fragment() {

    /**
     * Set by the injection in onCreateView, so it must not be read before the view is created; the
     * adapter and both holders use it too.
     */
    @Inject lateinit var backend: JoshBackend
    @Inject lateinit var config: Config
    private lateinit var binding: MainDashPageFragmentBinding
    private val disposables = CompositeDisposable()
    /**
     * Requires the fragment to be created through newInstance: with no DASHBOARD argument the cast
     * of null to ObjectNode throws on first access.
     */
    private val dashboard: Dashboard by lazy { Dashboard(arguments?.get(DASHBOARD) as ObjectNode) }
    private val adapter: PinAdapter by lazy { PinAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (App.getApplication().applicationContext as App).appComponent.inject(this)
        val v = inflater.inflate(R.layout.main_dash_page_fragment, container, false)
        binding = DataBindingUtil.bind(v)!!
        binding.rows.adapter = adapter
        binding.rows.addItemDecoration(object: RecyclerView.ItemDecoration() {
            // Assumes a two-column grid, so an even position is the left column. With px = 16,
            // position 0 gets left 16 and right 8, position 1 gets left 8 and right 16, and every
            // item gets bottom 16 and top 0.
            val spanCount = 2
            val px = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // first column gets the full outer spacing and half towards the gutter, second column the reverse
                val isLeftColumn = parent.getChildLayoutPosition(view) % spanCount == 0
                outRect.set(if (isLeftColumn) px else px / 2, 0, if (isLeftColumn) px / 2 else px, px)
            }
        })
        return v
    }

    override fun onResume() {
        super.onResume()
        // Active only between onResume and onPause, so the grid stays empty until the backend
        // emits true while the page is visible.
        disposables.add(backend.activeServerUpdated.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it == true }
                .subscribe {
                    // Rebuilds the whole list on every true emission rather than merging.
                    adapter.setPins(dashboard.pins)
                })
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    private inner class PinAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val pins = ArrayList<DashboardPin>()

        fun setPins(p: List<DashboardPin>) {
            pins.clear()
            // keep only pins whose device or scene is known to the backend
            pins.addAll(p.filter {
                // Device ids are looked up as strings, while scene ids are looked up as longs.
                // Pins of any other type are dropped, so getItemViewType's error branch is not
                // reached for lists set here.
                if (it is DashboardPinDevice) backend.devices.getDevice(it.contains.toString()) != null
                else if (it is DashboardPinScene) backend.scenes[it.contains.toLong()] != null
                else false
            }.toList())
            // The entire list changes, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount() = pins.size

        override fun getItemViewType(position: Int): Int {
            // The layout resource id doubles as the view type, letting onCreateViewHolder inflate
            // it directly.
            return when (pins[position]) {
                is DashboardPinDevice -> R.layout.main_dash_device_detail
                is DashboardPinScene -> R.layout.main_dash_scene_detail
                else -> throw IllegalStateException("bad type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            R.layout.main_dash_device_detail -> DeviceViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            R.layout.main_dash_scene_detail -> SceneViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            else -> throw IllegalStateException("bad type")
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            pins[position].let {
                // Relies on setPins having checked that the id exists, since setItem unwraps the
                // lookup with !!.
                if (it is DashboardPinDevice) (holder as DeviceViewHolder).setItem(it.contains.toString())
                else if (it is DashboardPinScene) (holder as SceneViewHolder).setItem(it.contains.toString())
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as ExtendedViewHolder).onViewRecycled()
        }

        private inner class DeviceViewHolder(view: View): ExtendedViewHolder(view) {

            /**
             * Owned by this row. It is handed to the device view for its subscriptions and cleared
             * on recycle, so a reused row stops receiving the previous device's updates.
             */
            val disposable = CompositeDisposable()
            val binding: MainDashDeviceDetailBinding = DataBindingUtil.bind(view)!!

            fun setItem(id: String) {
                // activity!! requires the fragment to still be attached when rows bind.
                binding.deviceView.update(activity!!, backend, disposable, backend.devices.getDevice(id)!!, false)
            }

            override fun onViewRecycled() {
                disposable.clear()
            }
        }

        private inner class SceneViewHolder(view: View): ExtendedViewHolder(view) {

            val binding: MainDashSceneDetailBinding = DataBindingUtil.bind(view)!!

            fun setItem(id: String) {
                // The scene is looked up again at bind time, not taken from the filtered list.
                val scene = Scene(backend.scenes[id.toLong()]!!)
                binding.title.text = (scene.name).capitalizeWords()
                // darkened background photo
                Picasso.get()
                        .load(scene.photoURL)
                        .transform(ColorFilterTransformation(0x70000000))
                        .into(binding.root.findViewById<ImageView>(R.id.backgroundImage))
                // The visible check mark acts as a guard: taps while it shows are ignored. After
                // applyScene calls back, the mark fades out over 500 ms, then returns to GONE with
                // alpha 1 so the next tap passes the guard again.
                binding.play.setOnClickListener {
                    val check = binding.check
                    if (check.visibility == View.GONE) {
                        check.visibility = View.VISIBLE
                        check.alpha = 1f
                        backend.applyScene(scene.id) {
                            ViewAnimator.animate(check)
                                    .alpha(1f, 0f)
                                    .duration(500L)
                                    .onStop {
                                        check.visibility = View.GONE
                                        check.alpha = 1f
                                    }
                                    .start()
                        }
                    }
                }
            }

            /**
             * Holds no subscriptions, so there is nothing to release.
             */
            override fun onViewRecycled() {}
        }
    }

    companion object {
        private const val DASHBOARD = "DASHBOARD"
        /**
         * Puts the node in the bundle as Serializable; the cast requires the ObjectNode instance
         * to implement Serializable.
         */
        @JvmStatic fun newInstance(dashboard: ObjectNode): MainDashPageFragment {
            return MainDashPageFragment().also {
                it.arguments = Bundler()
                        .put(DASHBOARD, dashboard as Serializable)
                        .getBundle()
            }
        }
    }
}
