package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int recyclerViewStyle = 0x7f04041a;
        public static final int fastScrollEnabled = 0x7f0401f1;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401f2;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401f3;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401f4;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401f5;
        public static final int layoutManager = 0x7f04029f;
        public static final int reverseLayout = 0x7f040426;
        public static final int spanCount = 0x7f04047e;
        public static final int stackFromEnd = 0x7f04048d;

    }

    public static final class id {
        private id() {}

        public static final int item_touch_helper_previous_elevation = 0x7f0a02c5;
    }

    public static final class dimen {
        private dimen() {}

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e1;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e2;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700e3;
        public static final int fastscroll_default_thickness = 0x7f0700cd;
        public static final int fastscroll_margin = 0x7f0700ce;
        public static final int fastscroll_minimum_range = 0x7f0700cf;

    }

    public static final class styleable {
        private styleable() {}

        public static final int[] RecyclerView = {
        		0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401f1,
        		0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5,
        		0x7f04029f, 0x7f040426, 0x7f04047e, 0x7f04048d
        };

        /**
         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * @attr name android:clipToPadding
         */
        public static final int RecyclerView_android_clipToPadding = 1;
        /**
         * @attr name android:descendantFocusability
         */
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
