/*
 * Fills a ViewRoomBinding from the inflated view_room tree and performs one binding step: on each
 * full invalidation it calls bindBlurRadius with the blur container and the card. With no
 * variables to set, invalidateAll is the only source of dirty bits, and executeBindings does work
 * only after it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewRoomBindingImpl extends ViewRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 are found by id; slot 0 (the card root) and slot 1 (the blur container) are
        // not in this map.
        sViewsWithIds.put(R.id.room_image, 2);
        sViewsWithIds.put(R.id.room_name, 3);
        sViewsWithIds.put(R.id.device_iv_container, 4);
        sViewsWithIds.put(R.id.device_iv, 5);
    }

    // portable field
    private long mDirtyFlags = -1L;
    public ViewRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the two views that are not looked up by id.
        this.blurContainer.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so an invalidateAll from another
            // thread is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                // Runs once per invalidateAll. The constructor's call sets 0x1, so the first pass
                // binds the blur; a later pass with no new invalidation finds 0 and skips this.
                app.ui.views.BindingAdapterKt.bindBlurRadius(this.blurContainer, this.card, null);
        }
    }
}
