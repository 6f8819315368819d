/*
 * Default variant of the source bar: a root RelativeLayout with two included source text button
 * bindings and a sources text view. On a device change or full refresh, it hands the Video device
 * to both child buttons. On a full refresh only, it labels them with the back and home strings.
 * Dirty bits are set under this object's lock by setDevice, invalidateAll and child change
 * notices, and executeBindings then binds the children in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewVideoSourceBarBindingImpl extends ViewVideoSourceBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0, the two text button includes inside it in slots 1 and 2,
        // and the sources view in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_video_source_text_button", "view_video_source_text_button"},
            new int[] {1, 2},
            new int[] {R.layout.view_video_source_text_button, R.layout.view_video_source_text_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sources, 3);
    }

    public ViewVideoSourceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoSourceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per possible child binding; sourcesContainer is not in this
        // layout and is passed as null.
        super(bindingComponent, root, 3
            , (app.databinding.ViewVideoSourceTextButtonBinding) bindings[1]
            , (app.databinding.ViewVideoSourceTextButtonBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , null
            );
        this.sourceBar.setTag(null);
        // Registers both children so their changes reach onFieldChange as local fields 1 and 2.
        setContainedBinding(this.leftSourceBtn);
        setContainedBinding(this.rightSourceBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x10; the device bit is 0x8, so executeBindings tests 0x18 for
                // device work and 0x10 for strings.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own views refresh on the next pass.
        leftSourceBtn.invalidateAll();
        rightSourceBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has unbound changes.
        if (leftSourceBtn.hasPendingBindings()) {
            return true;
        }
        if (rightSourceBtn.hasPendingBindings()) {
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
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps a pending full refresh; the bit triggers only the device hand-off, not the
            // string reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as the parent.
        leftSourceBtn.setLifecycleOwner(lifecycleOwner);
        rightSourceBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs 0, 1 and 2 set bits 0x1, 0x2 and 0x4 when the whole child changes (field ID
        // 0); executeBindings tests none of these three bits.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during the bind mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringBackGetRootGetResourcesGetString = null;
        app.data.model.device.types.Video device = mDevice;
        java.lang.String androidStringHomeGetRootGetResourcesGetString = null;

        // Example: only setDevice was called, so the mask is 0x8; 0x8 & 0x18 is non-zero, so both
        // children get the device, while 0x8 & 0x10 is zero and the strings are not reread.
        if ((dirtyFlags & 0x18L) != 0) {

            this.leftSourceBtn.setDevice(device);
            this.rightSourceBtn.setDevice(device);
        }
        // The strings come from resources, not the device, so they are read only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {


                // read @string/back
                androidStringBackGetRootGetResourcesGetString = getRoot().getResources().getString(R.string.back);
                // read @string/home
                androidStringHomeGetRootGetResourcesGetString = getRoot().getResources().getString(R.string.home);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftSourceBtn.setButtonText(androidStringBackGetRootGetResourcesGetString);
            this.rightSourceBtn.setButtonText(androidStringHomeGetRootGetResourcesGetString);
        }
        // Runs the children's pending bindings now, so they show the new device and text in this
        // pass.
        executeBindingsOn(leftSourceBtn);
        executeBindingsOn(rightSourceBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
