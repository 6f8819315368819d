// Stand-in for the dotsindicator library (com.tbuonomo.viewpagerdotsindicator), not the library
// itself; the registry serves it only with a POM that imports a BOM it does not serve. Written
// from the app's calls: MainDashFragment hands it its ViewPager2 (setViewPager2) and asks for the
// dots again once the pages change (refreshDots).
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page of a ViewPager2; the current page's dot is opaque, the others
 * faded.
 */
public class DotsIndicator extends LinearLayout {

    private ViewPager2 viewPager2;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (this.viewPager2 != null) {
            this.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        refreshDots();
    }

    /** Makes one dot for each page the pager's adapter has now. */
    public void refreshDots() {
        removeAllViews();
        if (viewPager2 == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(view, params);
        }
        select(viewPager2.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
