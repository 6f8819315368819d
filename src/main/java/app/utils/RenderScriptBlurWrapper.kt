/*
 * Wraps the blur library's RenderScriptBlur as a BlurAlgorithm. If a blur call throws
 * RSInvalidStateException, it builds a new RenderScriptBlur and retries. All other methods forward
 * to whichever instance is current.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.RSInvalidStateException
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderScriptBlur

class RenderScriptBlurWrapper(private val ctx: Context) : BlurAlgorithm {

    /**
     * Mutable because blur replaces it after an invalid-state failure.
     */
    private var rsBlur: RenderScriptBlur = RenderScriptBlur(ctx)

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        return try {
            rsBlur.blur(bitmap, blurRadius)
        } catch (ex: RSInvalidStateException) {
            //recreate the blur when its RenderScript state has become invalid
            rsBlur = RenderScriptBlur(ctx)
            // Only one retry. A second exception propagates to the caller, and the new instance
            // stays in place.
            rsBlur.blur(bitmap, blurRadius)
        }
    }

    override fun destroy() = rsBlur.destroy()
    override fun canModifyBitmap() = rsBlur.canModifyBitmap()
    override fun getSupportedBitmapConfig(): Bitmap.Config = rsBlur.supportedBitmapConfig
    override fun scaleFactor() = rsBlur.scaleFactor()
    override fun render(canvas: Canvas, bitmap: Bitmap) = rsBlur.render(canvas, bitmap)
}
