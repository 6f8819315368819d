// Stand-in for the vectormaster library (com.sdsmdg.harjot.vectormaster), not the library itself.
// Written from the app's calls: LightTile creates VectorMasterDrawable(context, R.drawable...),
// puts it into a LayerDrawable and recolours getPathModelByName("outline").
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a {@code <vector>} drawable resource whose paths can be recoloured. It reads the vector's
 * size and viewport and each path's name, pathData, fillColor, strokeColor and strokeWidth;
 * groups and their transforms are not read.
 */
public class VectorMasterDrawable extends Drawable {

    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth);

    private final List<PathModel> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;
    private int height;
    private float viewportWidth;
    private float viewportHeight;
    private int alpha = 255;

    public VectorMasterDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        try (XmlResourceParser parser = resources.getXml(resId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    readVector(resources, parser);
                } else if ("path".equals(parser.getName())) {
                    // Every path element is collected wherever it sits, so a path inside a group
                    // is still added and drawn, just without the group's transform, and clip-path
                    // elements are skipped; the vectormaster library instead keeps groups and clip
                    // paths as their own models and applies a group's rotation, scale and
                    // translation to its paths.
                    paths.add(readPath(resources, parser));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + resId, e);
        }
    }

    /**
     * The first path with this android:name, or null.
     */
    public PathModel getPathModelByName(String name) {
        for (PathModel path : paths) {
            if (name.equals(path.getName())) {
                return path;
            }
        }
        return null;
    }

    private void readVector(Resources resources, XmlResourceParser parser) {
        TypedArray a = resources.obtainAttributes(parser, VECTOR_ATTRS);
        width = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.width), 0);
        height = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.height), 0);
        viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), 0f);
        viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), 0f);
        a.recycle();
    }

    private PathModel readPath(Resources resources, XmlResourceParser parser) {
        TypedArray a = resources.obtainAttributes(parser, PATH_ATTRS);
        String pathData = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
        PathModel path = new PathModel(
                a.getString(index(PATH_ATTRS, android.R.attr.name)),
                PathParser.createPathFromPathData(pathData),
                a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0),
                a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0),
                a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0f));
        a.recycle();
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || viewportWidth <= 0f || viewportHeight <= 0f) {
            return;
        }
        int saved = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        for (PathModel path : paths) {
            path.draw(canvas, paint, alpha);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }
}
