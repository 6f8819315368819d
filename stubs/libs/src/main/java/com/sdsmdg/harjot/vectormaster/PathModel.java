// Stand-in for the vectormaster library (com.sdsmdg.harjot.vectormaster), not the library itself.
// Written from the app's calls: LightTile takes the path named "outline" from a
// VectorMasterDrawable and sets its strokeColor and fillColor.
package com.sdsmdg.harjot.vectormaster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One {@code <path>} of a vector drawable, with colours that can be changed before it is drawn.
 */
public class PathModel {

    private final String name;
    private final Path path;
    private final float strokeWidth;
    private int fillColor;
    private int strokeColor;

    PathModel(String name, Path path, int fillColor, int strokeColor, float strokeWidth) {
        this.name = name;
        this.path = path;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    String getName() {
        return name;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * Fills, then strokes, in viewport coordinates; a transparent colour or a zero stroke width is
     * skipped. alpha (0 to 255) scales the colours' own alpha.
     */
    void draw(Canvas canvas, Paint paint, int alpha) {
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawPath(path, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawPath(path, paint);
        }
    }
}
