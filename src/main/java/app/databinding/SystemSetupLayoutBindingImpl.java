/*
 * Binds the system_setup_layout tree, which has eleven id-mapped views and no variables. The
 * static id map assigns each view a slot from 1 to 11, with the root ConstraintLayout at 0, and
 * the private constructor reorders those slots into the parent's alphabetical parameter list.
 * executeBindings only clears the dirty flags, so a rebind never writes to a view. setVariable
 * reports success for every id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.StatusBarSpacer;

public class SystemSetupLayoutBindingImpl extends SystemSetupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array from mapBindings; a change here must be mirrored in
        // the casts below.
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.ava_switch_parent, 2);
        sViewsWithIds.put(R.id.logoGuide, 3);
        sViewsWithIds.put(R.id.welcomeTextGuide, 4);
        sViewsWithIds.put(R.id.comeInGuide, 5);
        sViewsWithIds.put(R.id.playVideoGuide, 6);
        sViewsWithIds.put(R.id.byTappingGuide, 7);
        sViewsWithIds.put(R.id.josh_login_logo, 8);
        sViewsWithIds.put(R.id.setupText, 9);
        sViewsWithIds.put(R.id.setupButton, 10);
        sViewsWithIds.put(R.id.tos, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // runtime flag
    private long mDirtyFlags = -1L;

    public SystemSetupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SystemSetupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, setupButton sits in slot
        // 10 but is the seventh view argument, and avaSwitchParent in slot 2 is the first.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (Guideline) bindings[7]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (Guideline) bindings[3]
                , (Guideline) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[9]
                , (StatusBarSpacer) bindings[1]
                , (TextView) bindings[11]
                , (Guideline) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the flags is the only effect, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
