/*
 * Concrete binding for popup_windows with no variables, so executeBindings has nothing to set on
 * the views and only clears mDirtyFlags. The constructor builds a four-slot view array from the
 * inflated tree and passes the views up in the base class's parameter order. It then clears the
 * root's tag, stores this binding on the root and calls invalidateAll, so a rebind is pending from
 * the start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class PopupWindowsBindingImpl extends PopupWindowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root popupElement; vol_score, vol_slider and bt_mute take 1, 2 and 3.
        sViewsWithIds.put(R.id.vol_score, 1);
        sViewsWithIds.put(R.id.vol_slider, 2);
        sViewsWithIds.put(R.id.bt_mute, 3);
    }

    public PopupWindowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupWindowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bt_mute from slot 3 comes first because btMute sorts first among the parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[2]
            );
        this.popupElement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so every change
        // notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
