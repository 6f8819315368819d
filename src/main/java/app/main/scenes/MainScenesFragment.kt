/*
 * Shows the backend's scenes as a list sorted by name, where each row has a blurred background
 * photo and a play button that applies that scene. onCreateView injects the backend and attaches
 * the adapter. onResume then subscribes to the backend's scene stream, keeps only three scene
 * types, and pushes each emission into the adapter on the main thread. onPause drops that
 * subscription. The injection in onCreateView must run before onResume reads backend.
 */
package app.main.scenes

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
import app.core.net.socket.backend.JoshBackend
import app.databinding.MainSceneDetailBinding
import app.databinding.MainScenesFragmentBinding
import app.model.scene.Scene
import app.model.scene.SceneType
import com.fasterxml.jackson.databind.node.ObjectNode
import com.github.florent37.viewanimator.ViewAnimator
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.BlurTransformation

class MainScenesFragment : Fragment() {
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var backend: JoshBackend

    /**
     * Being lazy, the adapter is built once and stays with the fragment, so every emission goes to
     * the same adapter.
     */
    private val adapter by lazy { object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val scenes:MutableList<ObjectNode> = mutableListOf()
        fun setScenes(update:List<ObjectNode>) : Boolean {
            scenes.clear()
            // The whole list is replaced and sorted case-insensitively, so "beta" and "Alpha" show
            // as Alpha, beta. An empty update clears the list, and notifyDataSetChanged still runs
            // even though addAll returns false.
            return (scenes.addAll(update.sortedBy { Scene(it).name.lowercase() })).apply { notifyDataSetChanged() }
        }
        override fun getItemCount(): Int { return scenes.size }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SceneViewHolder).setItem(scenes[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) :SceneViewHolder{
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return SceneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_scene_detail, parent, false))
        }
    }}




    inner class SceneViewHolder(private val view:View) :RecyclerView.ViewHolder(view) {
        private val binding = DataBindingUtil.bind<MainSceneDetailBinding>(itemView)!!

        fun setItem(sceneJson: ObjectNode) {
            val scene = Scene(sceneJson)
            binding.title.text = scene.name
            Picasso.get()
                    .load(scene.photoURL)
                    .transform(BlurTransformation(view.context,  10))
                    .into(binding.backgroundImage)

            binding.play.setOnClickListener {
                // While the check mark is visible, taps do nothing, so a scene cannot be applied
                // again until the fade has finished.
                if(binding.check.visibility==View.GONE) {
                    binding.check.visibility=View.VISIBLE
                    binding.check.alpha=1f
                    // Fade the check mark out again once the scene has been applied
                    backend.applyScene(scene.id, onResponse = {
                        ViewAnimator.animate(binding.check).alpha(1f,0f).duration(500).onStop {
                           // Alpha goes back to 1 after hiding, so the next tap shows a fully
                           // opaque check mark.
                           binding.check.visibility=View.GONE
                            binding.check.alpha=1f
                        }.start()
                    })
                }
            }
        }
    }




    private lateinit var binding:MainScenesFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (App.getApplication().applicationContext as App)
                .appComponent.inject(this)

        val view = inflater.inflate(R.layout.main_scenes_fragment, container, false)

        binding=DataBindingUtil.bind(view)!!

        binding.rows.adapter = adapter

        // The divider is a transparent 8dp spacer rather than a visible line; at density 2.0 it is
        // 16 px tall.
        binding.rows.addItemDecoration(DividerItemDecoration(this.context,DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                    ShapeDrawable(RectShape()).apply {
                        intrinsicHeight = (8 * resources.displayMetrics.density).toInt()
                        alpha = 0
                    })})

        return view
    }





    override fun onResume() {
        super.onResume()
        // Filtering runs on the computation scheduler, and results are delivered on the main
        // thread because setScenes touches the adapter and views.
        disposables.addAll(backend.scenes.scenes
                .map {scenes->
                    scenes.filter {  Scene(it).type==SceneType.generic || Scene(it).type==SceneType.crestron || Scene(it).type==SceneType.control4 }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn (AndroidSchedulers.mainThread())
                .subscribe { scenes ->
                    adapter.setScenes(scenes)
                }
        )
    }


    override fun onPause() {
        super.onPause()
        // clear rather than dispose leaves the composite usable, so the next onResume can add a
        // new subscription.
        disposables.clear()
    }



    companion object {
        /**
         * JvmStatic lets Java callers use MainScenesFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() : MainScenesFragment { return MainScenesFragment() }
    }
}
