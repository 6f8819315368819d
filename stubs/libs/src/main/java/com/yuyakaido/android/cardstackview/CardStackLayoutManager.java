// Stand-in for the cardstackview library (com.yuyakaido.android.cardstackview), not the library
// itself. Written from the app's calls: RoomsStackAdapter builds one per stack with
// setStackFrom, setVisibleCount, setTranslationInterval, setScaleInterval and setSwipeableMethod.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out as a stack of cards: item 0 on top, each following item behind it, moved
 * down by the translation interval and shrunk by the scale interval per step. Only the first
 * visibleCount items are shown.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float translationInterval;
    private float scaleInterval = 1f;
    private SwipeableMethod swipeableMethod = SwipeableMethod.None;

    public CardStackLayoutManager(Context context) {
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /**
     * With {@link SwipeableMethod#None}, the only method there is, cards are not swiped.
     */
    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(visibleCount, state.getItemCount());
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Added from the back, so the top card is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            float scale = 1f - position * (1f - scaleInterval);
            // StackFrom.Bottom: the cards behind are scaled about their bottom edge and moved down.
            view.setPivotX(width / 2f);
            view.setPivotY(height);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * translationInterval);
        }
    }
}
