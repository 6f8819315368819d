/*
 * Lists devices for one room, one device category, a given set of device ids, or all devices,
 * depending on which extra the launching intent carries. Callers go through startActivity, which
 * builds the intent and plays the opening animation; finish plays the closing one. Each onResume
 * reads the intent, fills the adapter and, except for rooms, subscribes to backend device updates
 * to refill it. It also loads a blurred, darkened photo of the active server as the background.
 * All subscriptions share one CompositeDisposable that onPause clears, so they are live only while
 * the screen is resumed.
 */
package app.devicelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.App
import app.core.net.socket.backend.JoshBackend
import app.core.util.capitalizeWords
import app.core.util.delegates.contentView
import app.databinding.DeviceListActivityBinding
import app.model.ImageSize
import app.model.building.Room
import app.model.device.DeviceCategory
import app.speech.SpeechActivity
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

class DeviceListActivity : AppCompatActivity() {
    /**
     * Records which source the list was built from; the rows read it to tell room lists apart.
     */
    enum class Type { ROOM, CATEGORY, DEVICES, ALL }

    @Inject lateinit var backend: JoshBackend
    private val binding by contentView<DeviceListActivityBinding>(R.layout.device_list_activity)
    private val disposables = CompositeDisposable()
    private val adapter by lazy { DeviceAdapter(this) }
    /**
     * Only onResume assigns this, so reading it before the first resume throws.
     */
    lateinit var type: Type
        private set

    companion object {
        private const val EXTRA_ROOM = "EXTRA_ROOM"
        private const val EXTRA_DEVICE_CATEGORY = "EXTRA_DEVICE_CATEGORY"
        private const val EXTRA_DEVICES = "EXTRA_DEVICES"

        private fun getIntent(context: Context,
                              room: Room? = null,
                              deviceCategory: DeviceCategory? = null,
                              devices: List<String>? = null
        ) = Intent(context, DeviceListActivity::class.java).apply {
            // Only the first non-null argument is stored, checked in this order, so passing both a
            // room and a category yields a room list.
            when {
                room != null -> putExtra(EXTRA_ROOM, room)
                deviceCategory != null -> putExtra(EXTRA_DEVICE_CATEGORY, deviceCategory)
                devices != null -> putStringArrayListExtra(EXTRA_DEVICES, ArrayList(devices))
            }
        }

        fun startActivity(activity: Activity,
                          room: Room? = null,
                          deviceCategory: DeviceCategory? = null,
                          devices: List<String>? = null
        ) = activity.apply {
            startActivity(getIntent(this, room, deviceCategory, devices))
            startTransition(this)
        }.run { Unit }

        private fun startTransition(activity: Activity) {
            activity.overridePendingTransition(R.anim.slide_x_from_100_to_0, R.anim.slide_x_from_0_to_n30)
        }

        private fun finishTransition(activity: Activity) {
            activity.overridePendingTransition(R.anim.slide_x_from_n30_to_0, R.anim.slide_x_from_0_to_100)
        }
    }

    /**
     * Dependencies are injected before super.onCreate, so backend is set from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Together these four steps let the layout extend under a transparent status bar. The
        // status bar color is honored only when translucency is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        binding.cells.adapter = adapter
        binding.cells.addItemDecoration(object: RecyclerView.ItemDecoration() {
            val px = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            val spanCount = 2
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Assumes two columns. Position 0 is on the left and gets px on the left and px/2
                // on the right; position 1 gets the reverse. The middle gap is therefore px, the
                // same as the outer edges, and every cell also gets px below it.
                val left = parent.getChildLayoutPosition(view) % spanCount == 0
                outRect.set(if (left) px else px / 2, 0, if (left) px / 2 else px, px)
            }
        })
        binding.fab.setOnClickListener { startActivity(SpeechActivity.getStartingIntent(this, false)) }
        // Long click passes true instead of false, and returning true consumes the event so the
        // plain click does not also fire.
        binding.fab.setOnLongClickListener { startActivity(SpeechActivity.getStartingIntent(this, true)); true }
    }

    override fun onResume() {
        super.onResume()
        // The intent is read on every resume, not once in onCreate, because onPause clears the
        // subscriptions and they must be rebuilt here.
        val room = intent.getSerializableExtra(EXTRA_ROOM) as? Room
        val deviceCategory = intent.getSerializableExtra(EXTRA_DEVICE_CATEGORY) as? DeviceCategory
        val devices = intent.getStringArrayListExtra(EXTRA_DEVICES)
        when {
            room != null -> {
                type = Type.ROOM
                binding.title.text = room.name.capitalizeWords()
                // Room lists load once per resume and never subscribe to device updates, unlike
                // the other three cases.
                adapter.setDevices(backend.devices.fromIds(room.devices.toSet()))
            }
            deviceCategory != null -> {
                type = Type.CATEGORY
                binding.title.text = deviceCategory.deviceType.plural.capitalizeWords()
                // Only emissions that pass the check trigger a reload on the main thread. Any
                // other value is ignored.
                backend.devices.updated
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { if (it == "") adapter.setDevices(backend.devices.ofCategory(deviceCategory)) }
                        .let { disposables.add(it) }
                // Fills the list right away rather than waiting for the first update emission.
                adapter.setDevices(backend.devices.ofCategory(deviceCategory))
            }
            devices != null -> {
                type = Type.DEVICES
                binding.title.text = getString(R.string.word_active)
                backend.devices.updated
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { if (it == "") adapter.setDevices(backend.devices.fromIds(devices)) }
                        .let { disposables.add(it) }
                adapter.setDevices(backend.devices.fromIds(devices))
            }
            else -> {
                type = Type.ALL
                backend.devices.updated
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { if (it == "") adapter.setDevices(backend.devices.getAll()) }
                        .let { disposables.add(it) }
                adapter.setDevices(backend.devices.getAll())
            }
        }
        // observeOn comes before flatMap, so ServerFilter and the Picasso call both run on the
        // main thread, which into(view) needs.
        backend.activeServer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ServerFilter)
                .subscribe {
                    // Blur radius is 10. The ARGB value 0x80000000 lays black at alpha 128 of 255
                    // over the photo.
                    Picasso.get()
                            .load(it.fullPhotoUrl(ImageSize.Large))
                            .transform(BlurTransformation(this, 10))
                            .transform(ColorFilterTransformation(0x80000000.toInt()))
                            .into(binding.backgroundImage)
                }.let { disposables.add(it) }
    }

    override fun onPause() {
        super.onPause()
        // clear, not dispose, keeps the composite usable, so the subscriptions added on the next
        // onResume are not disposed immediately.
        disposables.clear()
    }

    override fun finish() {
        super.finish()
        // The transition is set right after super.finish so it overrides the animation for this
        // exit.
        finishTransition(this)
    }

    /**
     * The View parameter matches the signature that android:onClick handlers require.
     */
    fun onMenuBack(@Suppress("UNUSED_PARAMETER") view: View) = onBackPressed()
}
