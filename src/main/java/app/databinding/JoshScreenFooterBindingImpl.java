/*
 * Builds the footer binding whose only child binding is the included dashboard_josh_input, and
 * keeps that child in step with it. Invalidation, pending-binding checks, the lifecycle owner and
 * rebinding all pass through to joshInput. The one variable, parentView, is stored, flagged dirty
 * and announced with notifyPropertyChanged. Changes in joshInput reach this binding as local field
 * 0 through setContainedBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;

/**
 * The plain footer holds only the input bar; the navigation sits in the screen top
 * instead, so dashboardNav is null here (the layout-car variant has both).
 */
public class JoshScreenFooterBindingImpl extends JoshScreenFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root LinearLayout in slot 0 includes dashboard_josh_input as slot 1, which
        // mapBindings fills with that layout's own binding; the two slots match the count of 2
        // passed below.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_josh_input"},
            new int[] {1},
            new int[] {R.layout.dashboard_josh_input});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 joshInput, 0x2 parentView, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public JoshScreenFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JoshScreenFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot that setContainedBinding uses as local
        // field 0.
        super(bindingComponent, root, 1
            , null
            , (app.databinding.DashboardJoshInputBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers joshInput as an observed child, so its changes arrive in onFieldChange; this
        // must follow super, which assigns the field.
        setContainedBinding(this.joshInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included input bar.
        joshInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (joshInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentView == variableId) {
            // A value that is not a ViewGroup throws ClassCastException; any other id returns
            // false, so the caller knows the variable was not accepted.
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // Bit 0x2 marks parentView dirty; notifyPropertyChanged then informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same owner as this
        // binding.
        joshInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoshInput((app.databinding.DashboardJoshInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoshInput(app.databinding.DashboardJoshInputBinding JoshInput, int fieldId) {
        // Field id 0 means the whole child changed; setting bit 0x1 and returning true tells the
        // base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here reads parentView, so apart from running the child's pending bindings the
        // pass only resets the flags.
        executeBindingsOn(joshInput);
    }
}
