/*
 * Shows the building's rooms grouped under floor headers. On resume it waits for the backend's
 * active-server signal to emit true, then switches to the building stream and turns its floor list
 * into header and room items. It hands those items to the adapter on the main thread. The
 * subscription is held in a composite disposable that is cleared on pause, so the list only
 * updates while the fragment is resumed.
 */
package app.main.rooms

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

import app.R
import app.App
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainRoomsFragmentBinding
import app.model.building.Floor
import app.model.building.Room

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainRoomsFragment : Fragment() {

    @Inject
    lateinit var backend: JoshBackend

    /** main binding */
    private lateinit var binding: MainRoomsFragmentBinding

    /** disposables for the rx observables */
    private val disposables = CompositeDisposable()

    /** The adapter for the rooms list */
    private val adapter by lazy { RoomsAdapter(this) }

    /**
     * Injection runs here so that backend is set before onResume subscribes to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (App.getApplication() as App).appComponent.inject(this)

        // inflate the layout for this fragment
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.main_rooms_fragment, container, false))!!

        binding.rows.adapter = adapter

        binding.rows.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ShapeDrawable(RectShape())
                    .apply {
                        // The spacer is 8 dp tall, for example 16 px on a density-2 screen; zero
                        // alpha keeps it invisible.
                        intrinsicHeight = (8 * resources.displayMetrics.density).toInt()
                        alpha = 0
                    }
            )
        })

        // return the binding root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only true emissions pass, and each one subscribes to the building subject; the floorlist
        // field is cast to an array.
        disposables.add(backend.activeServerUpdated
            .subscribeOn(Schedulers.computation())
            .filter { it }
            .flatMap { backend.building.subject }
            .map { it["floorlist"] as ArrayNode }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val update = ArrayList<Item>()
                // Nodes that are not objects are skipped, and floors without rooms get no header,
                // so no header stands alone in the list.
                it.forEach { floorNode ->
                    (floorNode as? ObjectNode)?.let { Floor(it) }?.let { floor ->
                        backend.building.roomsInFloor(floor.floor).let { rooms ->
                            if (rooms.isNotEmpty()) {
                                update += Item.FLOOR(floor.name)
                                // Sorting is case-insensitive, so "attic" comes before "Bath".
                                rooms.sortedBy { it.name.lowercase() }.forEach {
                                    update += Item.ROOM(it.name, it)
                                }
                            }
                        }
                    }
                }
                adapter.update(update)
            })
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the container usable, so the next onResume can add a fresh subscription.
        disposables.clear()
    }

    /**
     * The hierarchy is sealed, so the adapter's when over FLOOR and ROOM needs no else branch.
     */
    sealed class Item(val name: String) {
        class FLOOR(n: String) : Item(n)
        class ROOM(n: String, val room: Room) : Item(n)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainRoomsFragment()
    }

}
