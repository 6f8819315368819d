// Stand-in for the azeesoft colorpicker library (com.azeesoft.lib.colorpicker), not the library
// itself. Written from the app's calls: ThrottledOrientedSeekBar calls
// BitmapsGenerator.getHueBitmap(width, height) for its progress drawable.
package com.azeesoft.lib.colorpicker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Makes the bitmaps that seek bars show as their track.
 */
public class BitmapsGenerator {

    /**
     * A strip with the full hue circle, red to red, along its longer side.
     */
    public static Bitmap getHueBitmap(int width, int height) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        boolean horizontal = width >= height;
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0f, 0f, horizontal ? width : 0f, horizontal ? 0f : height,
                hues, null, Shader.TileMode.CLAMP));

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawRect(0f, 0f, width, height, paint);
        return bitmap;
    }
}
