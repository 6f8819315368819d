/*
 * Concrete binding for dialog_alarmsystem_modes: a BlurView root holding a LinearLayout with the
 * title, the modes list and an included cancel button. mDirtyFlags records what changed: 0x1L for
 * the include, 0x2L for parentView and 0x4L for a full invalidate. setParentView and invalidateAll
 * mark flags and request a rebind. executeBindings reads and clears the flags under the lock,
 * applies the blur and cancel text blocks those flags select, then flushes the include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class DialogAlarmsystemModesBindingImpl extends DialogAlarmsystemModesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the button_standard include lives inside slot 1, the LinearLayout, and its
        // binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"button_standard"},
            new int[] {2},
            new int[] {R.layout.button_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.modes_rv, 4);
    }
    // views
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogAlarmsystemModesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: BlurView 0, LinearLayout 1, cancel 2, title 3, modes_rv 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAlarmsystemModesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the cancel include is observed as field 0 and routed to onChangeCancel.
        super(bindingComponent, root, 1
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (eightbitlab.com.blurview.BlurView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.cancel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone selects every block in executeBindings, so assigning instead of
                // OR-ing loses nothing.
                mDirtyFlags = 0x4L;
        }
        cancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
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
            // 0x2L selects only the blur radius block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCancel((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancel(app.databinding.ButtonStandardBinding Cancel, int fieldId) {
        // Only fieldId 0, a change to the whole include, marks 0x1L; other ids return false.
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
        android.view.ViewGroup parentView = mParentView;
        // 0x6L is 0x2L | 0x4L. Example: after setParentView alone dirtyFlags is 0x2L, and 0x2L &
        // 0x6L = 0x2L, so the radius is rebound for the new parent while the 0x4L-only blocks are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView0, parentView, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The placeholder colour and the cancel text depend on no variable, so they are set
            // only on a full pass.
            app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.mboundView0, getColorFromResource(mboundView0, R.color.blur_mask), null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setBtnText(getRoot().getResources().getString(R.string.cancel));
        }
        // This runs after setBtnText, so the include shows the new text in this same pass.
        executeBindingsOn(cancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancel
        flag 1 (0x2L): parentView
        flag 2 (0x4L): null
    flag mapping end*/
}
