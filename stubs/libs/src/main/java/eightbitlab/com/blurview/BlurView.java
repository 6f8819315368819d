// Stand-in for the BlurView library (eightbitlab.com.blurview), not the library itself.
// Written from the app's calls: layouts inflate it, and BindingAdapter.bindBlurRadius calls
// setupWith(...).setFrameClearDrawable(...).setBlurRadius(...).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a blurred copy of the part of a root view that lies behind it, then its
 * own background and children on top.
 */
public class BlurView extends FrameLayout {

    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius;
    private Bitmap snapshot;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Blurs what rootView draws behind this view with the given algorithm. A previous algorithm is
     * destroyed.
     */
    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.algorithm != null && this.algorithm != algorithm) {
            this.algorithm.destroy();
        }
        this.rootView = rootView;
        this.algorithm = algorithm;
        snapshot = null;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    /**
     * The drawable painted under the snapshot before the root view is drawn into it; null leaves
     * it transparent.
     */
    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root view draws this view too while it is being captured; that pass draws nothing.
        if (capturing) {
            return;
        }
        if (rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            drawBlurred(canvas);
        }
        super.draw(canvas);
    }

    private void drawBlurred(Canvas canvas) {
        float scale = algorithm.scaleFactor();
        int width = (int) Math.ceil(getWidth() / scale);
        int height = (int) Math.ceil(getHeight() / scale);
        if (snapshot == null || snapshot.getWidth() != width || snapshot.getHeight() != height) {
            snapshot = Bitmap.createBitmap(width, height, algorithm.getSupportedBitmapConfig());
        } else {
            snapshot.eraseColor(Color.TRANSPARENT);
        }

        Canvas snapshotCanvas = new Canvas(snapshot);
        snapshotCanvas.scale(1f / scale, 1f / scale);
        if (frameClearDrawable != null) {
            Rect bounds = frameClearDrawable.copyBounds();
            frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            frameClearDrawable.draw(snapshotCanvas);
            frameClearDrawable.setBounds(bounds);
        }
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        snapshotCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            rootView.draw(snapshotCanvas);
        } finally {
            capturing = false;
        }

        Bitmap blurred = algorithm.blur(snapshot, blurRadius);
        int saved = canvas.save();
        canvas.scale(scale, scale);
        algorithm.render(canvas, blurred);
        canvas.restoreToCount(saved);
    }
}
