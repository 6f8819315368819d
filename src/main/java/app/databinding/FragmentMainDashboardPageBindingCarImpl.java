/*
 * Binds a dashboard page of two LinearLayouts, a TextView, a RecyclerView and three included
 * bindings: one hello message and two dashboard buttons. The includes are contained bindings
 * observed as local fields 0 to 2, and each sets its own dirty bit when it reports a whole-object
 * change; invalidateAll sets bit 0x8. executeBindings snapshots the bits and sets the recent
 * activity label only on a full invalidation. It then runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FragmentMainDashboardPageBindingCarImpl extends FragmentMainDashboardPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The tables place the hello message include (slot 2) under the
        // root in slot 0, and both dashboard buttons (slots 3 and 4) under the LinearLayout in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_hello_message"},
            new int[] {2},
            new int[] {R.layout.view_hello_message});
        sIncludes.setIncludes(1, 
            new String[] {"button_dashboard", "button_dashboard"},
            new int[] {3, 4},
            new int[] {R.layout.button_dashboard,
                R.layout.button_dashboard});
        // These views are found by id rather than by tag: building_name lands in slot 5 and
        // currently_active in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.building_name, 5);
        sViewsWithIds.put(R.id.currently_active, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: 0x1 viewHelloMessage, 0x2 recentActivityBt, 0x4 scheduledActivityBtn, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentMainDashboardPageBindingCarImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainDashboardPageBindingCarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding.ButtonDashboardBinding) bindings[3]
            , (app.databinding.ButtonDashboardBinding) bindings[4]
            , (app.databinding.ViewHelloMessageBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marking the includes as contained makes their rebind requests go through this binding.
        setContainedBinding(this.viewHelloMessage);
        setContainedBinding(this.recentActivityBt);
        setContainedBinding(this.scheduledActivityBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the coming pass rebinds them in full.
        viewHelloMessage.invalidateAll();
        recentActivityBt.invalidateAll();
        scheduledActivityBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHelloMessage.hasPendingBindings()) {
            return true;
        }
        if (recentActivityBt.hasPendingBindings()) {
            return true;
        }
        if (scheduledActivityBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData expressions inside the includes follow this page's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewHelloMessage.setLifecycleOwner(lifecycleOwner);
        recentActivityBt.setLifecycleOwner(lifecycleOwner);
        scheduledActivityBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the include's local field slot: 0 is the hello message, 1 recent activity
        // and 2 scheduled activity. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHelloMessage((app.databinding.ViewHelloMessageBinding) object, fieldId);
            case 1 :
                return onChangeRecentActivityBt((app.databinding.ButtonDashboardBinding) object, fieldId);
            case 2 :
                return onChangeScheduledActivityBtn((app.databinding.ButtonDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHelloMessage(app.databinding.ViewHelloMessageBinding ViewHelloMessage, int fieldId) {
        // Only fieldId 0, the library's id for a whole-object change, sets the bit. A change to a
        // single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentActivityBt(app.databinding.ButtonDashboardBinding RecentActivityBt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduledActivityBtn(app.databinding.ButtonDashboardBinding ScheduledActivityBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported while bindings run sets
            // fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The recent activity button has a fixed label; the scheduled one is set by the page.
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a change from the recent activity include alone gives 0x2, and 0x2 & 0x8 is
            // 0. So the string resource is read again only after invalidateAll.
            this.recentActivityBt.setButtonText(getRoot().getResources().getString(R.string.recent_activity));
        }
        // The includes execute after setButtonText, so the recent activity button's own pass comes
        // after its label is set.
        executeBindingsOn(viewHelloMessage);
        executeBindingsOn(recentActivityBt);
        executeBindingsOn(scheduledActivityBtn);
    }
}
