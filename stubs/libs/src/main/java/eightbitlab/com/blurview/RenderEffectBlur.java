// Stand-in for the BlurView library (eightbitlab.com.blurview), not the library itself.
// Written from the app's calls: the app's renderBlurAlgorithm picks it from API 31 on.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

/**
 * Blurs with a RenderEffect when the snapshot is drawn. The bitmap itself is left as it is, so on
 * a software canvas, which cannot apply a RenderEffect, the snapshot is drawn unblurred.
 */
public class RenderEffectBlur implements BlurAlgorithm {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private RenderNode node;
    private float blurRadius;

    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        this.blurRadius = blurRadius;
        return bitmap;
    }

    @Override
    public void destroy() {
        if (node != null) {
            node.discardDisplayList();
        }
    }

    @Override
    public boolean canModifyBitmap() {
        return false;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * The effect runs on the GPU, so the snapshot keeps the view's size.
     */
    @Override
    public float scaleFactor() {
        return 1f;
    }

    @Override
    public void render(Canvas canvas, Bitmap bitmap) {
        if (!canvas.isHardwareAccelerated() || blurRadius <= 0f) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint);
            return;
        }
        if (node == null) {
            node = new RenderNode("BlurView");
        }
        node.setPosition(0, 0, bitmap.getWidth(), bitmap.getHeight());
        node.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR));
        RecordingCanvas recordingCanvas = node.beginRecording();
        recordingCanvas.drawBitmap(bitmap, 0f, 0f, paint);
        node.endRecording();
        canvas.drawRenderNode(node);
    }
}
