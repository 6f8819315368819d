/*
 * Concrete binding for video_panel_view that only locates views. It maps each id'd view to a slot
 * of a 24-element array, hands the slots to the base constructor and tags the root. No view reads
 * the remote variable, so executeBindings just clears the dirty flags and setRemote only stores
 * the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public class VideoPanelViewBindingImpl extends VideoPanelViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbers are array indices filled by mapBindings; slot 0 is the root, so ids start at 1,
        // and the highest, 23, sets the array size to 24.
        sViewsWithIds.put(R.id.pg_capsule, 1);
        sViewsWithIds.put(R.id.ic_arrow_up, 2);
        sViewsWithIds.put(R.id.ic_arrow_down, 3);
        sViewsWithIds.put(R.id.keys, 4);
        sViewsWithIds.put(R.id.top_keys_panel, 5);
        sViewsWithIds.put(R.id.btn_exit, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.btn_guide, 8);
        sViewsWithIds.put(R.id.btn_previous, 9);
        sViewsWithIds.put(R.id.btn_skip_backward, 10);
        sViewsWithIds.put(R.id.btn_play, 11);
        sViewsWithIds.put(R.id.btn_skip_forward, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.btn_pg_down, 14);
        sViewsWithIds.put(R.id.btn_redo, 15);
        sViewsWithIds.put(R.id.btn_keyboard, 16);
        sViewsWithIds.put(R.id.btn_asterisk, 17);
        sViewsWithIds.put(R.id.btn_pg_up, 18);
        sViewsWithIds.put(R.id.btn_channel_capsule, 19);
        sViewsWithIds.put(R.id.btn_channels_list, 20);
        sViewsWithIds.put(R.id.channel_capsule, 21);
        sViewsWithIds.put(R.id.bt_arrow_up, 22);
        sViewsWithIds.put(R.id.volume_add, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VideoPanelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one slot for the root plus slots 1 to 23 from sViewsWithIds; adding an id'd view
        // needs both a new mapping and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VideoPanelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, e.g. slot 22
        // (bt_arrow_up) first and slot 17 (btn_asterisk) second, so reordering either list swaps
        // views of the same type without a compile error.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[17]
            , (Button) bindings[7]
            , (RelativeLayout) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[12]
            , (RelativeLayout) bindings[21]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (RelativeLayout) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (ImageButton) bindings[23]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; the child views were found by id through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules executeBindings, which has nothing to update and only resets
        // the flags.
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
        if (26 == variableId) {
            // Id 26 is the only variable this layout accepts; any other id returns false.
            setRemote((Video) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemote(@Nullable Video Remote) {
        // Only stores the value; no view reads it, so no dirty bit is set and no rebind is
        // requested.
        this.mRemote = Remote;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Still takes the lock, so hasPendingBindings sees the reset consistently with callers
            // on other threads.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
