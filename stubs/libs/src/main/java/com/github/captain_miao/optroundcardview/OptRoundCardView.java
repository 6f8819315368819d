// Stand-in for the OptRoundCardView library (com.github.captain_miao.optroundcardview), not the
// library itself. Written from the app's calls: layouts inflate it, and the controllers call
// setCardBackgroundColor and cardElevation, which CardView provides.
package com.github.captain_miao.optroundcardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A card; the app uses it as a plain CardView.
 */
public class OptRoundCardView extends CardView {

    public OptRoundCardView(Context context) {
        super(context);
    }

    public OptRoundCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
