/*
 * Implements the layout whose root LinearLayout is itself emptyButtons, holding an included
 * source-button bar and the unspecified text view. Its single variable, parentView, marks a dirty
 * bit and schedules a rebind. executeBindings hands that parent to the included bar and then runs
 * the bar's pending bindings. The bar is watched as local field 0, so its change reports set their
 * own bit. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class CinemaRemoteUnspecifiedButtonsBindingImpl extends CinemaRemoteUnspecifiedButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included source-button layout at 1 inside the root, and
        // unspecified found by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_cinema_source_button"},
            new int[] {1},
            new int[] {R.layout.view_cinema_source_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unspecified, 2);
    }

    public CinemaRemoteUnspecifiedButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CinemaRemoteUnspecifiedButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (app.databinding.ViewCinemaSourceButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // emptyButtons is slot 0, the root itself, so its tag is cleared here rather than through
        // a separate root field.
        this.emptyButtons.setTag(null);
        setContainedBinding(sourceBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass forwards parentView to the bar
                // even while it is still null.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so it rebinds all of its own values on the next pass.
        sourceBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sourceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the parentView id is accepted; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        // 24: id of the parentView variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included bar's lifecycle-aware bindings to the same owner
        // as this one.
        sourceBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSourceBar((app.databinding.ViewCinemaSourceButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceBar(app.databinding.ViewCinemaSourceButtonBinding SourceBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A bar change marks 0x1, which makes hasPendingBindings true but matches
                        // no mask in executeBindings beyond the unconditional executeBindingsOn
                        // call.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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

        // 0x6 is parentView (0x2) or a full invalidate (0x4). Flags of 0x3, after both a parent
        // change and a bar change, still give a nonzero result and forward the parent.
        if ((dirtyFlags & 0x6L) != 0) {
            sourceBar.setParentView(parentView);
        }
        executeBindingsOn(sourceBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceBar
        flag 1 (0x2L): parentView
        flag 2 (0x4L): null
    flag mapping end*/
}
