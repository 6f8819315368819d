/*
 * Shows the backend's devices in a six-column table that can be sorted, drawn over a blurred,
 * tinted photo of the active server. onCreate injects the backend and sets up the window and the
 * list. onResume starts two subscriptions: one refills the adapter when devices update, and one
 * loads the background image. onPause clears both, so they run only while the screen is in the
 * foreground. Header clicks are passed to the adapter, which owns sorting.
 */
package app.beltador

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.App
import app.core.net.socket.backend.JoshBackend
import app.core.util.delegates.contentView
import app.databinding.BeltaDorActivityBinding
import app.model.ImageSize
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

class BeltaDorActivity : AppCompatActivity() {
    @Inject lateinit var backend: JoshBackend

    internal val binding by contentView<BeltaDorActivityBinding>(R.layout.device_finder_activity)

    private val disposables = CompositeDisposable()
    private val adapter by lazy { DeviceAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Draw the layout behind a transparent status bar.
        window.apply {
            // Together these flags let content extend under the status bar, whose colour is set on
            // the last line.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = 0 // TRANSPARENT == 0
        }

        binding.cells.adapter = adapter
        binding.cells.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item, including the last, gets a bottom gap of finder_spacing pixels and
                // no other offset.
                outRect.set(0, 0, 0, resources.getDimensionPixelSize(R.dimen.finder_spacing));
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each accepted update rebuilds the whole list from the current device collection, on the
        // main thread.
        disposables.add(backend.devices.updated
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it == "") adapter.setDevices(backend.devices.moreThanYouWant) })
        // Fills the list at once instead of waiting for the first update.
        adapter.setDevices(backend.devices.moreThanYouWant)

        disposables.add(backend.activeServer
                    .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { it.filterReified() }
            .subscribe { server ->
                Picasso.get()
                    .load(server.fullPhotoUrl(ImageSize.Large))
                    .transform(BlurTransformation(this, 10))
                    .transform(ColorFilterTransformation(0x80000000.toInt()))
                    .into(binding.backgroundImage)
            })
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves the composite usable, so the next onResume can add new
        // subscriptions.
        disposables.clear()
    }

    fun onMenuBack(view: View) {
        onBackPressed()
    }

    /**
     * Maps header views c1 to c6 to columns 1 to 6 and ignores any other view. The adapter
     * reverses the order when the same header is clicked twice.
     */
    fun onColHeaderClick(view: View) {
        when (view) {
            binding.c1 -> adapter.sortBy(1)
            binding.c2 -> adapter.sortBy(2)
            binding.c3 -> adapter.sortBy(3)
            binding.c4 -> adapter.sortBy(4)
            binding.c5 -> adapter.sortBy(5)
            binding.c6 -> adapter.sortBy(6)
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, BeltaDorActivity::class.java)
        }
    }
}
