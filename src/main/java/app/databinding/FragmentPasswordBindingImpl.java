/*
 * Builds the PIN dialog binding from an inflated view tree and tracks the parentView variable with
 * a two-bit dirty mask. The constructor maps eight slots, passes them to FragmentPasswordBinding
 * in constructor-parameter order, tags the root and schedules a full rebind. setVariable routes
 * the BR.parentView id to setParentView, which stores the value, sets bit 0x1, notifies property
 * listeners and asks for a rebind. executeBindings then takes the mask and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot that mapBindings fills for that id. The constructor casts each
        // slot back to its field; for example, slot 6 becomes cancel and slot 7 becomes enter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_dialog, 1);
        sViewsWithIds.put(R.id.help_text, 2);
        sViewsWithIds.put(R.id.help_subtext, 3);
        sViewsWithIds.put(R.id.hidden_pin, 4);
        sViewsWithIds.put(R.id.num_pad_view, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.enter, 7);
    }
    // dirty flags: 0x1 parentView, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (app.ui.widget.NumPadView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root FrameLayout is also the pinContainer field, so its tag is cleared through that
        // field rather than through a separate root field.
        this.pinContainer.setTag(null);
        setRootTag(root);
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
        if (BR.parentView == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            // Any other id is reported as not handled, which tells the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full invalidation survives.
            // After invalidateAll the mask is 0x2, this call makes it 0x3, and executeBindings
            // later reads 0x3 and resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
