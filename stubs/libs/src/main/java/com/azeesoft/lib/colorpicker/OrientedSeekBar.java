// Stand-in for the azeesoft colorpicker library (com.azeesoft.lib.colorpicker), not the library
// itself. Written from the app's calls: ThrottledOrientedSeekBar extends it, uses its (Context) and
// (Context, AttributeSet) constructors and reads its orientation.
package com.azeesoft.lib.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that tells its orientation. Without layout attributes it is horizontal, which the
 * app reads as orientation 1.
 */
public class OrientedSeekBar extends SeekBar {

    private static final int HORIZONTAL = 1;

    public OrientedSeekBar(Context context) {
        super(context);
    }

    public OrientedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A SeekBar lays itself out horizontally, and this one is never turned.
     */
    public int getOrientation() {
        return HORIZONTAL;
    }
}
