/*
 * Wraps Glide loads for image views with cache, placeholder, timeout and transformation options. A
 * set of TRANSFORMATIONTYPE values passes through applyTransformations, which maps it onto one
 * ordered MultiTransformation. Image and album-art loads cross-fade, and their ObjectKey signature
 * decides when a cached result can be reused. Album art also shows a thumbnail and falls back to a
 * default drawable. Camera loads skip the disk cache and report success through a callback. Each
 * loader does nothing on a null view, although its options are built first.
 */
package app.utils.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import app.R
import app.utils.Constants.IMAGECONSTANTS

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import pl.droidsonroids.gif.MultiCallback

@Suppress("LongParameterList")
fun AppCompatImageView?.loadImage(
    url: Any,
    signature: String,
    transformations: Set<TRANSFORMATIONTYPE> = emptySet(),
    placeholder: Int = -1,
    useCache: Boolean = true
) {
    // Passing useCache false turns off only the disk cache strategy.
    val options = RequestOptions().diskCacheStrategy(if (useCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        .applyTransformations(transformations)
    // A placeholder of -1 means none. Otherwise the same resource serves as both placeholder and
    // error image.
    val requestOptions = if (placeholder != -1) {
        options.placeholder(placeholder).error(placeholder)
    } else {
        options
    }
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    this?.run {
        // Changing the signature string forces a new load even for the same url. The timeout of
        // 30000 is in milliseconds.
        Glide.with(this).load(url).signature(ObjectKey(signature))
            .transition(withCrossFade(factory))
            .apply(requestOptions.timeout(30000))
            .into(this)
    }
}

fun AppCompatImageView?.loadAlbumArt(
    url: Any,
    existingURL: String,
    crop: Boolean,
    transformations: Set<TRANSFORMATIONTYPE> = emptySet()
) {
    // Cropping adds circleCrop directly and also adds CIRCLE to the set, so the circle crop also
    // goes into the transformation list.
    val options = RequestOptions().apply {
        if (crop) {
            circleCrop()
        }
    }.applyTransformations(if (crop) transformations + TRANSFORMATIONTYPE.CIRCLE else transformations)
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    this?.run {
        // While the main url loads, the previous url is shown as a thumbnail, or the default art
        // if that url is empty. Failure shows the default art.
        Glide
            .with(this)
            .load(url)
            .thumbnail(
                Glide.with(this).load(if (existingURL.isEmpty()) R.drawable.default_album_art else existingURL)
                    .apply(options.timeout(30000))
            )
            .error(
                Glide.with(this)
                    .load(R.drawable.default_album_art)
                    .apply(options.timeout(30000))
            )
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the first resource with its normal
                        // cross-fade.
                        if (isFirstResource) {
                            return false
                        }

                        // Cross-fade later resources in over the one already shown
                        val animation = DrawableCrossFadeFactory.Builder().build().build(
                            DataSource.MEMORY_CACHE,
                            false
                        )
                        // This relies on the target from into(ImageView) being a
                        // Transition.ViewAdapter. A true result tells Glide the drawable is
                        // already shown.
                        return animation.transition(resource, target as Transition.ViewAdapter)
                    }
                }
            )
            .transition(withCrossFade(factory))
            .signature(ObjectKey(url))
            .apply(options.timeout(30000))
            .into(this)
    }
}

private fun RequestOptions.applyTransformations(transformations: Set<TRANSFORMATIONTYPE>): RequestOptions {
    // A set holding only NONE is not empty, yet it adds nothing and returns the options unchanged.
    return if (transformations.isEmpty()) {
        this
    } else {
        var requestOptions = this
        val transformationsList: MutableList<Transformation<Bitmap>> = mutableListOf()

        if (transformations.contains(TRANSFORMATIONTYPE.LOW_BLUR)) {
            transformationsList.add(BlurTransformation(IMAGECONSTANTS.LOW_BLUR_RADIUS))
        }

        if (transformations.contains(TRANSFORMATIONTYPE.HIGH_BLUR)) {
            transformationsList.add(BlurTransformation(IMAGECONSTANTS.HIGH_BLUR_RADIUS))
        }

        if (transformations.contains(TRANSFORMATIONTYPE.LIGHT_DARKEN)) {
            transformationsList.add(ColorFilterTransformation(IMAGECONSTANTS.BASE_COLOR_MASK))
        }

        if (transformations.contains(TRANSFORMATIONTYPE.DARKEN)) {
            // DARKER_COLOR_MASK is 0xA0000000, black at alpha 160 (about 63%). BASE_COLOR_MASK above
            // is 0x70000000, alpha 112 (about 44%).
            transformationsList.add(ColorFilterTransformation(IMAGECONSTANTS.DARKER_COLOR_MASK))
        }

        if (transformations.contains(TRANSFORMATIONTYPE.CIRCLE)) {
            requestOptions = requestOptions.circleCrop()
            // CENTER is inserted at index 0 after CIRCLE, so it ends up first. For example, the
            // set {HIGH_BLUR, CIRCLE, CENTER} gives CenterCrop, CircleCrop, then high blur,
            // whatever the order of the set.
            transformationsList.add(0, CircleCrop())
        }

        if (transformations.contains(TRANSFORMATIONTYPE.CENTER)) {
            requestOptions = requestOptions.centerCrop()
            transformationsList.add(0, CenterCrop())
        }

        // All effects are combined into one MultiTransformation so that they run in list order.
        if (transformationsList.isNotEmpty()) {
            requestOptions = requestOptions.transform(MultiTransformation(transformationsList))
        }

        requestOptions
    }
}

fun AppCompatImageView?.loadCameraImage(url: String, callback: () -> Unit) {
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
    this?.run {
        // The current drawable is the placeholder, so the old picture stays visible until the new
        // one arrives.
        Glide.with(this).load(url)
            .placeholder(drawable)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The callback fires only on success, and returning false still lets Glide
                        // set the image.
                        callback.invoke()
                        return false
                    }
                }
            )
            .apply(options)
            .into(this)
    }
}

fun GifImageView.loadGif(gifRes: Int) {
    val gifDrawable = GifDrawable(resources, gifRes)
    val multiCallback = MultiCallback()
    // The drawable's callback is replaced only after setImageDrawable, because ImageView sets
    // itself as the callback there. MultiCallback then forwards animation frames to the added
    // view.
    setImageDrawable(gifDrawable)
    multiCallback.addView(this)
    gifDrawable.callback = multiCallback
}
