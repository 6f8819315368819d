/*
 * Supplies images for Html text by fetching each source URL on the calling thread and decoding it
 * into a bitmap drawable. Each image is sized to a fixed height from a dimension resource, with
 * its width scaled to keep the aspect ratio. A failed fetch gives a drawable with no bitmap
 * instead of an error.
 */
package app.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html

import app.R
import app.utils.extensions.dpToPixel

import java.net.URL

import kotlin.math.roundToInt

class HtmlImageGetter(private val resources: Resources) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        var image: Drawable
        try {
            image = URL(source).openStream().use { input ->
                BitmapDrawable(resources, BitmapFactory.decodeStream(input))
            }
        } catch (e: Exception) {
            JoshLogger.e("NETWORK", "Failed image stream with exception: $e")
            image = BitmapDrawable(resources, null as Bitmap?)
        }

        val dimensions = scaleImage(image)
        image.setBounds(0, 0, dimensions.first, dimensions.second)
        return image
    }

    /**
     * Keeps the source aspect ratio at the target height; a height of 0 falls back to a ratio of
     * 1. For example, a 400x200 image with a 100 px target height becomes 200x100.
     */
    private fun scaleImage(drawable: Drawable): Pair<Int, Int> {
        val width = drawable.intrinsicWidth.toFloat()
        val height = drawable.intrinsicHeight.toFloat()
        val ratio = if (height == 0f) 1f else width / height

        val targetHeight = dpToPixel(R.dimen.generated_image_height, resources)
        val targetWidth = (targetHeight * ratio).roundToInt()

        return Pair(targetWidth, targetHeight)
    }
}
