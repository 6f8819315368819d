/*
 * Holds references to a channel keypad layout's views and tracks whether a rebind is pending, but
 * stores no variable, so a rebind only clears the pending flag. Construction maps the root's view
 * tree into an 18-slot array using the id table below, passes the slots to the superclass, tags
 * the root with this binding and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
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

public class RemoteChannelViewBindingImpl extends RemoteChannelViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // reserved for the root, so the ids take 1 through 17 and the array size passed below is
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keys, 1);
        sViewsWithIds.put(R.id.digitOne, 2);
        sViewsWithIds.put(R.id.digitTwo, 3);
        sViewsWithIds.put(R.id.digitThree, 4);
        sViewsWithIds.put(R.id.digitFour, 5);
        sViewsWithIds.put(R.id.digitFive, 6);
        sViewsWithIds.put(R.id.digitSix, 7);
        sViewsWithIds.put(R.id.digitSeven, 8);
        sViewsWithIds.put(R.id.digitEight, 9);
        sViewsWithIds.put(R.id.digitNine, 10);
        sViewsWithIds.put(R.id.digitPound, 11);
        sViewsWithIds.put(R.id.digitZero, 12);
        sViewsWithIds.put(R.id.digitMinus, 13);
        sViewsWithIds.put(R.id.channel_capsule, 14);
        sViewsWithIds.put(R.id.channelUp, 15);
        sViewsWithIds.put(R.id.channelDown, 16);
        sViewsWithIds.put(R.id.channelKeyboard, 17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RemoteChannelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RemoteChannelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass constructor's parameter order rather than slot
        // order, so slot 14 for channel_capsule comes first and slot 1 for keys comes last; a
        // mismatch would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[14]
                , (ImageButton) bindings[16]
                , (ImageButton) bindings[17]
                , (ImageButton) bindings[15]
                , (Button) bindings[9]
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (Button) bindings[13]
                , (Button) bindings[10]
                , (Button) bindings[2]
                , (Button) bindings[11]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[12]
                , (LinearLayoutCompat) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
