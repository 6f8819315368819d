// Stand-in for the BlurView library (eightbitlab.com.blurview), not the library itself.
// Written from the app's calls: RenderScriptBlurWrapper implements this interface.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A way of blurring the snapshot that a {@link BlurView} takes of what lies behind it.
 */
public interface BlurAlgorithm {

    /**
     * Blurs the bitmap and returns the result, which may be the same bitmap.
     */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /**
     * Frees what the algorithm holds.
     */
    void destroy();

    /**
     * Whether blur may write into the bitmap it is given.
     */
    boolean canModifyBitmap();

    Bitmap.Config getSupportedBitmapConfig();

    /**
     * How much smaller than the view the snapshot is taken.
     */
    float scaleFactor();

    /**
     * Draws the blurred bitmap onto the view's canvas.
     */
    void render(Canvas canvas, Bitmap bitmap);
}
