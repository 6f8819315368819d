/*
 * Shows the active server in a header (name, building, circular medium photo) and lists every
 * other known server so the user can switch to an online one by tapping it. Two backend streams
 * feed the view: activeServer updates the header and the adapter's active server, and servers
 * replaces the adapter's collection. The adapter rebuilds its filtered list whenever either value
 * changes. Subscriptions are made in onResume and dropped in onPause, so the two calls should be
 * paired.
 */
package app.main.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.App
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainServersDetailBinding
import app.databinding.MainServersViewBinding
import app.model.ImageSize
import app.model.server.Server
import app.model.server.ServerCollection
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class MainServersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val disposables = CompositeDisposable()
    private val binding: MainServersViewBinding
    /**
     * Touched first in init, where it is attached to the list. Either setter rebuilds the cached
     * list and redraws the whole list, so the two streams may arrive in any order. For example,
     * with servers A, B, C and B active, the list holds A and C and the count is 2.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<ViewHolder>() {
            var activeServer: Server? = null
                set(value) {
                    field = value
                    updateInactiveServers()
                    notifyDataSetChanged()
                }
            var serverCollection: ServerCollection? = null
                set(value) {
                    field = value
                    updateInactiveServers()
                    notifyDataSetChanged()
                }
            private var inactiveServers: List<Server> = listOf()

            // Every known server except the active one
            private fun updateInactiveServers() {
                // With no active server the ids are compared against null, so every server with a
                // non-null id is kept; a null collection gives an empty list.
                inactiveServers = this.serverCollection?.list?.filter { it.serverId != this.activeServer?.serverId } ?: listOf()
            }

            override fun getItemCount(): Int = inactiveServers.size
            override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setItem(inactiveServers[position])
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(context, parent)
        }
    }

    @Inject
    lateinit var backend: JoshBackend

    init {
        (context.applicationContext as App).appComponent.inject(this)
        // Inflated without attaching so the returned view is the layout root itself, which the
        // binding needs, and then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.main_servers_view, this, false)
            .also { addView(it) }
        binding = DataBindingUtil.bind<MainServersViewBinding>(view)!!.also { binding ->
            binding.servers.adapter = adapter
        }
    }

    fun onResume() {
        // Work is subscribed on the io scheduler but observed on the main thread, because the
        // handler changes views.
        this.disposables.add(this.backend.activeServer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { it.filterReified() }
            .subscribe { server ->
                this.adapter.activeServer = server
                this.binding.name.text = server.fullName
                this.binding.subtitle.text = server.primaryBuildingName
                Picasso.get()
                    .load(server.fullPhotoUrl(ImageSize.Medium))
                    .transform(CropCircleTransformation())
                    .into(this.binding.image)
            })
        this.disposables.add(this.backend.servers
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getServers ->
                this.adapter.serverCollection = getServers
            })
    }

    fun onPause() {
        // clear rather than dispose keeps the container usable, so the next onResume can add new
        // subscriptions.
        this.disposables.clear()
    }

    /**
     * Inner so the click handler can reach the outer view's backend.
     */
    inner class ViewHolder private constructor(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {

        private val binding : MainServersDetailBinding = DataBindingUtil.bind<MainServersDetailBinding>(view)!!

        constructor(context: Context, parent: ViewGroup) : this(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.main_servers_detail, parent, false))

        fun setItem(server: Server) {
            // Offline servers are drawn at half opacity and named through the main_offline string,
            // which is formatted with the server's full name.
            this.binding.name.alpha = if(server.online) 1.0f else 0.5f
            this.binding.name.text = if(server.online) server.fullName else this.context.getString(R.string.main_offline, server.fullName)
            this.binding.subtitle.text = server.primaryBuildingName
            Picasso.get()
                .load(server.fullPhotoUrl(ImageSize.ExtraSmall))
                .transform(CropCircleTransformation())
                .into(this.binding.image)
            this.binding.check.setImageResource(if(server.online) R.drawable.main_icon_check_circle else R.drawable.main_icon_check_disabled)
            // The listener is set on every bind because holders are recycled; taps on offline
            // servers do nothing.
            this.binding.root.setOnClickListener {
                if(server.online)
                    this@MainServersView.backend.chooseServer(server.serverId)
            }

        }

    }

}
