/*
 * Builds FragmentBuildingSettingsBinding from an inflated tree and keeps its five included button
 * bindings in step with it. The static tables tell mapBindings where each view lands in a 12-slot
 * array. The private constructor casts those slots into the parent's fields and registers the
 * includes as contained bindings. Five dirty bits track changes reported by the includes, and a
 * sixth, set by invalidateAll, makes executeBindings write the button labels; every pass then runs
 * the includes' own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach each of the five includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class FragmentBuildingSettingsBindingImpl extends FragmentBuildingSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots: 0 is the ScrollView root, 1 the LinearLayout holding the
        // includes, 2 to 6 the five button_standard includes, and 7 to 11 the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside the view at slot 1 and are stored at slots 2 to 6. The
        // constructor casts slot 2 to room, and slots 3 to 6 to chatHistory, joshgpt, manageUsers
        // and pushNotifications, so a change here must be matched there.
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard", "button_standard", "button_standard", "button_standard"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.button_standard,
                R.layout.button_standard,
                R.layout.button_standard,
                R.layout.button_standard,
                R.layout.button_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.building_image, 7);
        sViewsWithIds.put(R.id.building_name, 8);
        sViewsWithIds.put(R.id.building_personality, 9);
        sViewsWithIds.put(R.id.change_building_photo, 10);
        sViewsWithIds.put(R.id.assign_remote_to, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBuildingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched local fields, one per include, which onFieldChange numbers 0
        // to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (app.databinding.ButtonStandardBinding) bindings[4]
            , (app.databinding.ButtonStandardBinding) bindings[5]
            , (app.databinding.ButtonStandardBinding) bindings[6]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as contained lets a rebind it requests run through this
        // binding's pass, where executeBindingsOn handles it.
        setContainedBinding(this.chatHistory);
        setContainedBinding(this.joshgpt);
        setContainedBinding(this.manageUsers);
        setContainedBinding(this.pushNotifications);
        setContainedBinding(this.room);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the one bit with no watched field behind it, and only it triggers the
                // label writes in executeBindings. The assignment also drops any include bits, and
                // each include is invalidated on its own below.
                mDirtyFlags = 0x20L;
        }
        chatHistory.invalidateAll();
        joshgpt.invalidateAll();
        manageUsers.invalidateAll();
        pushNotifications.invalidateAll();
        room.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any include still has work. The lock covers only this
        // binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatHistory.hasPendingBindings()) {
            return true;
        }
        if (joshgpt.hasPendingBindings()) {
            return true;
        }
        if (manageUsers.hasPendingBindings()) {
            return true;
        }
        if (pushNotifications.hasPendingBindings()) {
            return true;
        }
        if (room.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each include, so anything they observe follows this binding's
        // lifecycle.
        chatHistory.setLifecycleOwner(lifecycleOwner);
        joshgpt.setLifecycleOwner(lifecycleOwner);
        manageUsers.setLifecycleOwner(lifecycleOwner);
        pushNotifications.setLifecycleOwner(lifecycleOwner);
        room.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include, 0 to 4, in the order of the flag mapping below. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatHistory((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeJoshgpt((app.databinding.ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeManageUsers((app.databinding.ButtonStandardBinding) object, fieldId);
            case 3 :
                return onChangePushNotifications((app.databinding.ButtonStandardBinding) object, fieldId);
            case 4 :
                return onChangeRoom((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatHistory(app.databinding.ButtonStandardBinding ChatHistory, int fieldId) {
        // fieldId 0 means the whole included binding changed. That sets bit 0x1L and returns true
        // so a rebind is requested; any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoshgpt(app.databinding.ButtonStandardBinding Joshgpt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageUsers(app.databinding.ButtonStandardBinding ManageUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotifications(app.databinding.ButtonStandardBinding PushNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoom(app.databinding.ButtonStandardBinding Room, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        // Only the invalidateAll bit writes labels, so bits 0x1L to 0x10L on their own skip this
        // block. Example: after invalidateAll the flags are 0x20L, 0x20L & 0x20L is nonzero, and
        // four labels are set. room gets no label here.
        if ((dirtyFlags & 0x20L) != 0) {

            // Two labels come from string resources through the root's Resources; the other two
            // are literal text.
            this.chatHistory.setBtnText(getRoot().getResources().getString(R.string.chat_history));
            this.joshgpt.setBtnText(getRoot().getResources().getString(R.string.joshgpt));
            this.manageUsers.setBtnText("Manage Users");
            this.pushNotifications.setBtnText("Push Notifications");
        }
        // Runs any pending bindings of each include in this same pass, whatever bits were set
        // above.
        executeBindingsOn(chatHistory);
        executeBindingsOn(joshgpt);
        executeBindingsOn(manageUsers);
        executeBindingsOn(pushNotifications);
        executeBindingsOn(room);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatHistory
        flag 1 (0x2L): joshgpt
        flag 2 (0x4L): manageUsers
        flag 3 (0x8L): pushNotifications
        flag 4 (0x10L): room
        flag 5 (0x20L): null
    flag mapping end*/
}
