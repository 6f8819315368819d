/*
 * Concrete binding for a blurred dialog panel with a title, subtext, active sensor list and two
 * included button_standard bindings, bypass and cancel. mDirtyFlags, guarded by this object's
 * lock, records what changed: 0x1L and 0x2L for the includes, 0x4L for parentView and 0x8L for a
 * full invalidate. Setters and invalidateAll mark flags and request a rebind. executeBindings
 * clears the flags, runs the blocks they select, then flushes both includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class DialogAlarmsystemBypassBindingImpl extends DialogAlarmsystemBypassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places both button_standard layouts inside slot 1, the cancelLayout
        // LinearLayout, and puts their bindings in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard"},
            new int[] {2, 3},
            new int[] {R.layout.button_standard,
                R.layout.button_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtext, 5);
        sViewsWithIds.put(R.id.active_sensors_layout, 6);
        sViewsWithIds.put(R.id.active_sensors_rv, 7);
    }

    public DialogAlarmsystemBypassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, the include container 1, the two includes 2 and 3, and the four ids at
        // 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAlarmsystemBypassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the included bindings are observed as fields 0 and 1, which
        // onFieldChange routes by that number.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[0]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.alarmsystemBypassContainer.setTag(null);
        this.cancelLayout.setTag(null);
        // Routes each include's rebind requests through this binding.
        setContainedBinding(this.bypass);
        setContainedBinding(this.cancel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8L alone already selects every block in
                // executeBindings, so earlier flags add nothing.
                mDirtyFlags = 0x8L;
        }
        bypass.invalidateAll();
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
        if (bypass.hasPendingBindings()) {
            return true;
        }
        if (cancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same id that setParentView passes to notifyPropertyChanged; any other id is
        // rejected with false.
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
            // 0x4L selects only the blur radius block, so the placeholder and the button texts are
            // not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bypass.setLifecycleOwner(lifecycleOwner);
        cancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBypass((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeCancel((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBypass(app.databinding.ButtonStandardBinding Bypass, int fieldId) {
        // fieldId 0 is treated as a change to the whole include and marks it dirty; other ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancel(app.databinding.ButtonStandardBinding Cancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String cancelAndroidStringCancel = null;

        // 0xcL is 0x4L | 0x8L. Example: after setParentView alone the flags are 0x4L, and 0x4L &
        // 0xcL = 0x4L, so this block runs while the 0x8L-only blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            app.ui.views.BindingAdapterKt.bindBlurRadius(this.alarmsystemBypassContainer, parentView, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The placeholder colour comes from R.color.blur_mask and depends on no variable, so
            // only a full pass sets it.
            app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.alarmsystemBypassContainer, getColorFromResource(alarmsystemBypassContainer, R.color.blur_mask), null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The cancel text is looked up from resources on each full pass, while the bypass text
            // is a fixed string.
            cancelAndroidStringCancel = getRoot().getResources().getString(R.string.cancel);
            this.bypass.setBtnText("Bypass");
            this.cancel.setBtnText(cancelAndroidStringCancel);
        }
        // The includes are flushed after their texts are set, so the new text reaches their views
        // in this same pass.
        executeBindingsOn(bypass);
        executeBindingsOn(cancel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bypass
        flag 1 (0x2L): cancel
        flag 2 (0x4L): parentView
        flag 3 (0x8L): null
    flag mapping end*/
}
