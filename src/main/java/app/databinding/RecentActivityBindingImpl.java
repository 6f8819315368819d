/*
 * Concrete binding for recent_activity. The constructor maps the inflated tree into a three-slot
 * array, hands the pager and tabs to the base class and keeps the root LinearLayout privately in
 * mboundView0. It then tags the root and calls invalidateAll. Because the layout has no variables,
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.google.android.material.tabs.TabLayout;

public class RecentActivityBindingImpl extends RecentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // Slot 0 is the root, tab_layout takes 1 and app_view_pager takes 2, which gives the array
        // size of 3.
        sViewsWithIds.put(R.id.app_view_pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RecentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the base constructor takes appViewPager before tabLayout.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, since
            // invalidateAll leaves the flag at 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
