/*
 * Implements the main_activity binding. Its constructor maps the inflated tree into a sixteen-slot
 * array, passes fifteen of the views to the parent and keeps the root FrameLayout privately. The
 * layout has no variables, so setVariable stores nothing and executeBindings only clears the
 * single invalidate flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the views' order in the layout; slot 0 is the root.
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.drawer_container, 2);
        sViewsWithIds.put(R.id.drawer, 3);
        sViewsWithIds.put(R.id.servers, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.weather, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.dash_button, 10);
        sViewsWithIds.put(R.id.rooms_button, 11);
        sViewsWithIds.put(R.id.devices_button, 12);
        sViewsWithIds.put(R.id.scenes_button, 13);
        sViewsWithIds.put(R.id.fab, 14);
        sViewsWithIds.put(R.id.status, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parent's alphabetical parameters. For example, dashButton,
        // the second parameter, comes from slot 10, and fab comes from slot 14, matching the table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (app.main.drawer.MainDrawerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (app.main.drawer.MainServersView) bindings[4]
            , (app.ui.widget.StatusBarSpacer) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (app.ui.widget.ViewPagerNonSwipeable) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used to find the root, before setRootTag records this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L start value with 0x1, the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock; no view is updated afterwards, because the
        // layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
