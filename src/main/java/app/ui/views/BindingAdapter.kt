/*
 * Data binding adapters that let layout XML set margins, sizes, weights, images and generated
 * backgrounds on views. Glide loads drawable images into image views, a blur view is attached to a
 * parent layout with a fallback radius, and placeholder, thumb and rounded-rectangle backgrounds
 * are built from GradientDrawable and LayerDrawable. Each adapter stands alone, with no shared
 * state, and optional attributes that are left unset fall back to app colors or dimensions.
 */
package app.ui.views

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.R
import app.utils.JoshLogger
import app.utils.extensions.renderBlurAlgorithm
import app.utils.extensions.loadImage

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

import eightbitlab.com.blurview.BlurView

@BindingAdapter("marginTop")
fun View.setTopMargin(topDimen: Float) {
    // The cast throws ClassCastException when the parent's layout params carry no margins;
    // setMargins zeroes the other three sides, so a view bound with both marginTop and
    // marginBottom keeps only the margin applied last.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, topDimen.toInt(), 0, 0)
    // Assigning the params back through the setter makes the view request a new layout, so the new
    // margin takes effect.
    layoutParams = params

}
@BindingAdapter("marginBottom")
fun View.setBottomMargin(bottomDimen: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, 0, 0, bottomDimen.toInt())
    layoutParams = params

}

/**
 * Two adapters share these attribute names, and data binding chooses between them by argument
 * type: a drawable resource id here, a Drawable below.
 */
@BindingAdapter(value = ["app:imageResource", "app:placeholder"], requireAll = false)
fun ImageView.loadImageResource(@DrawableRes resource: Int, @DrawableRes placeholderRes: Int? = null) {
    val drawable = AppCompatResources.getDrawable(context, resource)
    Glide.with(this)
        .load(drawable)
        .apply(
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .fitCenter()
        ).apply {
            // A placeholder is only set when one is bound.
            if(placeholderRes != null) placeholder(placeholderRes)
        }
        .into(this)
}

@BindingAdapter(value = ["app:imageResource", "app:placeholder"], requireAll = false)
fun ImageView.loadImageResource(drawable: Drawable, placeholder: Drawable? = null) {
        Glide.with(this)
            .load(drawable)
            .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).fitCenter())
            .apply{
                if(placeholder!=null)placeholder(placeholder)
            }
           .into(this)
    }

@Suppress("unused")
@BindingAdapter("imageUrl")
fun AppCompatImageView.loadImage(imageUrl: String) {
    // An empty URL falls back to the bundled default album art.
    if(imageUrl.isNotEmpty())loadImage(imageUrl, "music_image_adapter")
    else loadImage(url = R.drawable.default_album_art, "album_art")
}

@BindingAdapter(value = ["blur:parent", "blur:radius"], requireAll = false)
fun BlurView.bindBlurRadius(parentView: ViewGroup, blurRadius: Float?) {
   try {
        // With no radius bound, the blur uses 15.
        val radius:Float = blurRadius ?: 15f
        invalidate()
        val rootView = parentView // rootView is the ViewGroup that we are going to blur
        val windowBackground = background // optional: background drawable
        // The view blurs the content of parentView behind it, and its own background is passed as
        // the drawable used to clear each frame.
        setupWith(rootView, context.renderBlurAlgorithm)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)
        // The outline taken from the background, together with clipToOutline, clips the blurred
        // content to the background's shape, such as rounded corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }catch (e:Exception){
        // Any exception during setup is logged here rather than thrown.
        JoshLogger.e("UI", "BindBlurRadius Exception::${e.message}")
    }

}
@BindingAdapter(value = ["blurPlaceholder:color", "blurPlaceholder:cornerRadius"], requireAll = false)
fun View.setBlurPlaceholderBackground(@ColorInt colorRes: Int?, cornerRadius: Float?) {
    background = getBlurPlaceholder(context, colorRes, cornerRadius)
}

/**
 * Builds a filled rectangle; a null radius falls back to the card_corner_radius_medium dimension
 * and a null color to blur_mask, and colorRes is used as a color value, not a resource id.
 */
fun getBlurPlaceholder(context: Context, colorRes: Int?, cornerRadius: Float?): GradientDrawable {
    val drawable = GradientDrawable()
    val radius = cornerRadius ?: context.resources.getDimension(R.dimen.card_corner_radius_medium)
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadius = radius
    val color = colorRes ?: ContextCompat.getColor(context, R.color.blur_mask)
    drawable.setColor(color)
    return drawable
}

@BindingAdapter(value = ["thumb:icon", "thumb:tint", "thumb:background", "thumb:inset"], requireAll = false)
fun View.bindThumbBackground(drawable: Drawable, iconTint: Int?, bgColor: Int?, iconInset: Float? ) {
    val tint = iconTint ?: ContextCompat.getColor(context, R.color.black)
    val bgTint = bgColor ?: ContextCompat.getColor(context, R.color.white)
    // The drawable is mutated before tinting so the tint does not spread to other drawables
    // sharing its state.
    val mutableBackground = drawable.mutate()
    mutableBackground.setTint(tint)
    val thumbIcon = LayerDrawable(arrayOf(drawable)).apply {
        // The inset is truncated to whole pixels on all four sides, so 8.7 becomes 8; a null inset
        // leaves the icon unpadded.
        iconInset?.toInt()?.let {
            setLayerInset(0, it, it, it, it)
        }
    }
    val dotBg = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(bgTint)
    }
    // Layers draw in array order, so the colored oval sits under the icon.
    val thumbBackground = LayerDrawable(arrayOf(dotBg, thumbIcon))
    background = thumbBackground
}

@BindingAdapter(value = ["roundedRect:color", "roundedRect:radius"], requireAll = false)
fun View.bindRoundedRectBackground(bgColor: Int?, radius:Float?){
    val corners = radius?:0f
    var shape: Drawable? = null
    // A null color leaves shape null, which clears the view's background.
    shape = bgColor?.let { color ->
        GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.cornerRadius = corners
            // BlendModeColorFilter is only available from API 29, so older versions use the
            // PorterDuff form of the same SRC_ATOP filter.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                this.colorFilter=BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            }else{
                this.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
    background=shape
    // The view's default outline follows its background, so this clips the content to the rounded
    // corners.
    clipToOutline=true
}

@BindingAdapter("view:width")
fun View.setViewWidth(width: Int) {
    // The width is written into the existing params in place; the value is in pixels.
    layoutParams.width = width
}

@BindingAdapter("view:height")
fun View.setViewHeight(height: Int) {
    layoutParams.height = height
}

@BindingAdapter("view:weight")
fun View.setViewWeight(weight: Float) {
    // A weight of zero or below leaves the params untouched; the cast requires a LinearLayout
    // parent.
    if (weight > 0) {
        (layoutParams as LinearLayout.LayoutParams).weight = weight
    }
}
