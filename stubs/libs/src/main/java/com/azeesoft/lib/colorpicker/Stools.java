// Stand-in for the azeesoft colorpicker library (com.azeesoft.lib.colorpicker), not the library
// itself. Written from the app's calls: ThrottledOrientedSeekBar calls Stools.dipToPixels.
package com.azeesoft.lib.colorpicker;

import android.content.Context;
import android.util.TypedValue;

/**
 * Small helpers.
 */
public class Stools {

    public static float dipToPixels(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }
}
