/*
 * Car variant of the source bar: a root RelativeLayout with one included button_standard binding.
 * The device is stored but bound into no view, so executeBindings only clears the dirty mask and
 * runs the included binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed on to that child, so the parent and child stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewVideoSourceBarBindingCarImpl extends ViewVideoSourceBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0, and the button_standard include inside it filling slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"button_standard"},
            new int[] {1},
            new int[] {R.layout.button_standard});
        sViewsWithIds = null;
    }

    public ViewVideoSourceBarBindingCarImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewVideoSourceBarBindingCarImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding, matching the IDs 0 to 2 in onFieldChange; the
        // left, right and sources views do not exist in this layout and are passed as null.
        super(bindingComponent, root, 3
            , null
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (app.databinding.ButtonStandardBinding) bindings[1]
            );
        this.sourceBar.setTag(null);
        // Registers the child so its changes reach onFieldChange with local field 0.
        setContainedBinding(this.sourcesContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; nothing in executeBindings reads it, but it makes
                // hasPendingBindings true until the next bind.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full refresh reaches its views.
        sourcesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or its child has unbound changes.
        if (sourcesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        // Only stores the device: no dirty bit, no property notice and no rebind, so a new device
        // refreshes nothing here.
        this.mDevice = Device;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes data with the same lifecycle.
        sourcesContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs 0, 1 and 2 map to sourcesContainer, leftSourceBtn and rightSourceBtn; field ID
        // 0 means the whole child changed, which sets bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeSourcesContainer((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeLeftSourceBtn((app.databinding.ViewVideoSourceTextButtonBinding) object, fieldId);
            case 2 :
                return onChangeRightSourceBtn((app.databinding.ViewVideoSourceTextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourcesContainer(app.databinding.ButtonStandardBinding SourcesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftSourceBtn(app.databinding.ViewVideoSourceTextButtonBinding LeftSourceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightSourceBtn(app.databinding.ViewVideoSourceTextButtonBinding RightSourceBtn, int fieldId) {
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
        synchronized(this) {
            // The bits are discarded because no view here depends on them; the child still rebinds
            // in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sourcesContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
