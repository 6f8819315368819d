/*
 * A ViewPager that ignores touch input, so the user cannot swipe between pages and pages change
 * only when code selects them. Both constructors replace ViewPager's private scroller through
 * reflection, which makes every page scroll decelerate and take a fixed time.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class ViewPagerNonSwipeable: ViewPager
{
    constructor(context: Context): super(context)
    {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    {
        setMyScroller()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean
    {
        return false
    }

    // Touches are never consumed, but a finger lift still calls performClick, so click handling
    // and accessibility still see the tap.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
        }
        return false
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    // Replaces ViewPager's private scroller so page changes use a fixed duration
    private fun setMyScroller()
    {
        try
        {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, MyScroller(context))
        }
        catch (e: Exception)
        {
            // If the private field cannot be found or set, the error is printed and the default
            // scroller stays in use.
            e.printStackTrace()
        }

    }

    inner class MyScroller(context: Context): Scroller(context, DecelerateInterpolator())
    {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int)
        {
            // The requested duration is ignored, so a smooth page change always lasts 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
