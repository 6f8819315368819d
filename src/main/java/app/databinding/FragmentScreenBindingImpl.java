/*
 * Concrete binding for the screen frame layout, with no variables or expressions. The constructor
 * maps seven views, passes six to the parent in its alphabetical parameter order, holds the root
 * itself and invalidates. Each rebind reaches executeBindings, which only clears the one dirty bit
 * that invalidateAll set; hasPendingBindings reflects that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentScreenBindingImpl extends FragmentScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.blur_container, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.screen_top, 4);
        sViewsWithIds.put(R.id.screen_middle, 5);
        // The six ids take indices 1 to 6 after the root at 0, which gives a count of 7. For
        // example, screen_bottom at index 6 is passed third, as screenBottom.
        sViewsWithIds.put(R.id.screen_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (app.ui.widget.StatusBarSpacer) bindings[3]
            );
        // The root is cast to RelativeLayout, so this fails if the layout's root is another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        setRootTag(root);
        // Replaces the initial -1L mask with 0x1 and schedules the first rebind.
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
        // No variables to accept; the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the mask under the lock, which is what turns hasPendingBindings back to
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
