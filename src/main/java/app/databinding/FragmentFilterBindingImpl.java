/*
 * Binds fragment_filter and configures its blur container from the parentView variable.
 * setParentView sets bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes the blur
 * radius for either bit but applies the rounded placeholder background only for 0x2, so a new
 * parent view never redoes the background. The other seven views are mapped by id and are only
 * exposed through fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.views.BindingAdapterKt;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 2 to 8. Slot 0 is the root, and slot 1, the blur container, has no
        // entry here and is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_buttons_top, 2);
        sViewsWithIds.put(R.id.select_all, 3);
        sViewsWithIds.put(R.id.security_only, 4);
        sViewsWithIds.put(R.id.scenes_filter, 5);
        sViewsWithIds.put(R.id.filters_rv, 6);
        sViewsWithIds.put(R.id.layout_buttons_bottom, 7);
        sViewsWithIds.put(R.id.save, 8);
    }


    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order; for example, filtersRv
        // takes slot 6 and selectAll takes slot 3.
        super(bindingComponent, root, 0
                , (eightbitlab.com.blurview.BlurView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (app.ui.widget.ButtonImportant) bindings[8]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[3]
        );
        // Only the two views found by tag have their tag cleared; the views mapped by id are left
        // as they are.
        this.alarmModeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Property id 24 is the parent view; other ids return false.
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24, then schedules a rebind that picks up bit 0x1.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the pass. A setParentView call that runs concurrently sets new bits and is
        // handled on the next pass.
        android.view.ViewGroup parentView = mParentView;

        // Mask 0x3 covers both a parent change and a full rebind. Example: after only
        // setParentView, dirtyFlags is 0x1, so this block runs and the next one does not.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindBlurRadius(this.alarmModeContainer, parentView, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, such as the one the constructor triggers, and uses
            // the large card corner radius as its size.
            BindingAdapterKt.setBlurPlaceholderBackground(this.alarmModeContainer, null,
                    this.alarmModeContainer.getResources().getDimension(R.dimen.card_corner_radius_large));
        }
    }
}
