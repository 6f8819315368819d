/*
 * Concrete binding for the screen saver layout, with no variables. The constructor maps six views,
 * passes all of them to the parent including the root, tags the root and invalidates.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears the bit so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentScreenSaverBindingImpl extends FragmentScreenSaverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.info_box, 2);
        sViewsWithIds.put(R.id.clock, 3);
        sViewsWithIds.put(R.id.date, 4);
        // Five ids take indices 1 to 5, and the root is index 0, so mapBindings expects 6 views.
        sViewsWithIds.put(R.id.server_name, 5);
    }
    // dirty flags: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentScreenSaverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScreenSaverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because bindings[0] is passed as the container argument, no separate root field is
        // needed.
        super(bindingComponent, root, 0
            , (android.widget.TextClock) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.media3.ui.PlayerView) bindings[1]
            );
        // Clears the layout tag on container, which is the root, before setRootTag stores this
        // binding there.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 0x1 and schedules the first rebind.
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
        // No variables exist; true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and reset in one synchronized block, so a concurrent invalidateAll
        // cannot be half taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
