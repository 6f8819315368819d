/*
 * Concrete binding for view_add_area_button that maps the root LinearLayout and the add_area_bt
 * Button once in its constructor. With no variables declared, only the single bit 0x1 ever enters
 * mDirtyFlags. invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewAddAreaButtonBindingImpl extends ViewAddAreaButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button goes in slot 1 of the bindings array; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.add_area_bt, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewAddAreaButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 2 matches the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAddAreaButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding can retrieve
        // it.
        setRootTag(root);
        // Field initialisers have already set every bit of mDirtyFlags; this narrows it to 0x1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the next frame; executePendingBindings runs it at once
        // instead.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starting value with every bit set; the constructor's invalidateAll overwrites it before any
     * bind happens.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
