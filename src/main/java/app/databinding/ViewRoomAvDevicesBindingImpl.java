/*
 * Binds a layout whose root LinearLayout holds one RecyclerView, and applies an optional
 * background drawable to that root. setBackground or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock. When either
 * bit is set, it hands the current drawable to ViewBindingAdapter.setBackground.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewRoomAvDevicesBindingImpl extends ViewRoomAvDevicesBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the list's id at slot 1 of the bindings array; slot 0 is taken by the root
     * LinearLayout, which is not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_av_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // portable field
    private long mDirtyFlags = -1L;
    public ViewRoomAvDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 2 views: index 0 is the
        // LinearLayout root and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRoomAvDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the mapped root's tag, then setRootTag ties this binding to the root, and
        // invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it replaces the -1L start value so that only known
                // bits remain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "background"
        if (3 == variableId) {
            // The cast throws ClassCastException if the value for id 3 is not a Drawable; an
            // unknown id is reported by returning false.
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Bit 0x1 marks the background as changed; the OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id setVariable uses, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter running on another thread between the
        // read and the reset is not lost; its bit is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable background = mBackground;
        boolean backgroundNotNull = false;
        android.graphics.drawable.Drawable backgroundOrNull = null;

        // 0x3 covers either bit. For example, after setBackground alone dirtyFlags is 0x1, and 0x1
        // & 0x3 is nonzero, so the drawable is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (background != null) {
                    backgroundNotNull = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(backgroundNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read backgroundNotNull ? background : null
                backgroundOrNull = backgroundNotNull ? background : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null background is passed through as null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundOrNull);
        }
    }
}
