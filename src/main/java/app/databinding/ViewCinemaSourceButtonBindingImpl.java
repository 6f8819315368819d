/*
 * Binds the cinema source button layout, a BlurView root around a Button, and applies the
 * parentView variable to the blur. setVariable and setParentView store the ViewGroup, set flag 0x1
 * and request a rebind. executeBindings then copies and clears the flags under the lock and calls
 * bindBlurRadius with the root BlurView and the stored parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewCinemaSourceButtonBindingImpl extends ViewCinemaSourceButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_button, 1);
    }
    // views
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView0;

    // runtime flag implementing buffered updates for bindings
    private long mDirtyFlags = -1L;
    public ViewCinemaSourceButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCinemaSourceButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (eightbitlab.com.blurview.BlurView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is a separate bit from parentView's 0x1, and the 0x3
                // mask in executeBindings matches either one.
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
        // Only id 24 is accepted, the same id setParentView reports to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.ViewGroup parentView = mParentView;

        // Example: after setParentView alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll alone they are 0x2, and 0x2 & 0x3 is also nonzero, so the blur is rebound
        // in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView0, parentView, null);
        }
    }
}
