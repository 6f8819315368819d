/*
 * Keeps setupMenuBtn's visibility in step with the bound device type. Pending work is held as bits
 * in mDirtyFlags: setDeviceType sets 0x1 and invalidateAll sets 0x2, and each is followed by a
 * rebind request. executeBindings later takes and clears the bits, and touches the view only if
 * either bit was set. Every read or write of mDirtyFlags happens inside synchronized(this), so a
 * setter and a binding pass never interleave on that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.JoshDeviceType;

public class FooterSetupCompleteButtonsBindingImpl extends FooterSetupCompleteButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only done_btn is found by id. It lands in slot 2 of the bindings array, and the
        // constructor passes that slot as doneBtn.
        sViewsWithIds.put(R.id.done_btn, 2);
    }

    public FooterSetupCompleteButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 is
        // setupMenuBtn and slot 2 is doneBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterSetupCompleteButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root and setupMenuBtn are not in sViewsWithIds, so their tags are cleared here once
        // mapBindings has located them.
        this.footerContainer.setTag(null);
        this.setupMenuBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets visibility even if
        // setDeviceType is never called. With a null device the button stays VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 11 is the id that setDeviceType reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a JoshDeviceType throws
        // ClassCastException.
        if (11 == variableId) {
            setDeviceType((JoshDeviceType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceType(@Nullable JoshDeviceType DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, which the next pass picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoshDeviceType deviceType = mDeviceType;
        int setupMenuBtnVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // The == comparison of enum constants is null-safe: a null device gives false, so the
            // button keeps VISIBLE.
            boolean isJoshOne = deviceType == JoshDeviceType.JOSH_ONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isJoshOne ? 0x8L : 0x4L;
            }
            // the setup menu button keeps its space but is hidden on Josh One devices
            if (isJoshOne) {
                setupMenuBtnVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setDeviceType(JOSH_ONE) sets 0x1, and 0x1 & 0x3 is non-zero, so INVISIBLE
            // is applied. A later setDeviceType(null) makes the button VISIBLE again.
            this.setupMenuBtn.setVisibility(setupMenuBtnVisibility);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
