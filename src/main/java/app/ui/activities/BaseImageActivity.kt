/*
 * Extends the base activity with a data-bound layout, a navigation controller taken from its nav
 * host fragment, and a background photo supplied by a view model. On creation it observes the view
 * model's photo source. Glide fetches each emitted photo as a colour-filtered bitmap and saves it
 * to private storage, and the same photo is also shown in the background image view.
 */
package app.ui.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.databinding.ActivityAppBinding
import app.utils.Constants.IMAGECONSTANTS
import app.utils.JoshLogger
import app.utils.contentView
import app.utils.extensions.TRANSFORMATIONTYPE
import app.utils.extensions.loadImage
import app.vm.BaseImageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseImageActivity : BaseActivity() {

    private val baseVM: BaseImageViewModel by viewModels()
    val binding by contentView<BaseImageActivity, ActivityAppBinding>(R.layout.activity_app)

    val navController: NavController by lazy {
        // Resolved lazily on first access, so it must not be read before the layout and its nav
        // host fragment exist.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Subclasses may override it. Inflation goes through navController, so it also depends on the
     * bound layout.
     */
    open val navGraph: NavGraph by lazy { navController.navInflater.inflate(R.navigation.nav_graph) }

    val photoUrls: LiveData<Any>
        get() = baseVM.photoUrls

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenToBackgroundPhoto()
    }

    private fun listenToBackgroundPhoto() {
        photoUrls.observe(this) { photo ->

            /**
             * Save background image to file
             */

            CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher because submit().get() blocks until the bitmap is
                // ready or the 30-second timeout passes. Any failure is only logged.
                try {
                    val transformations = RequestOptions()
                            .timeout(30000)
                            .transform(ColorFilterTransformation(Color.BLACK and IMAGECONSTANTS.BASE_COLOR_MASK))
                    withContext(Dispatchers.IO) {
                        val image = Glide.with(this@BaseImageActivity)
                                .asBitmap()
                                .load(photo)
                                .error(R.drawable.standard_photo)
                                .apply(transformations)
                                .submit()
                                .get()
                        saveImage(image)
                    }
                } catch (ex: Exception) {
                    JoshLogger.e("ACTIVITY", "Failed to load background image: $ex")
                }
            }

            /**
             * Load background photo
             */

            photo?.let {
                val isWebUrl = photo is String && photo.contains("http")
                binding.backgroundImage.loadImage(photo, "activity_background", setOf(TRANSFORMATIONTYPE.LIGHT_DARKEN), -1, isWebUrl)
            }
        }
    }

    /**
     * Saves a Bitmap image to general background file
     */
    internal fun saveImage(image: Bitmap) {
        // Each call overwrites the same file in app-private storage at maximum JPEG quality.
        // Exceptions are logged, not rethrown.
        try {
            // Use the compress method on the BitMap object to write image to the OutputStream
            val fos = applicationContext.openFileOutput("default_background.jpg", Context.MODE_PRIVATE)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: Exception) {
            JoshLogger.e("ACTIVITY", "Exception when saving background image file: $e")
        }
    }

}
