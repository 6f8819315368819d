/*
 * Concrete binding for activity_crash that wires five included button bindings into the parent and
 * gives each a fixed label from string resources. Views are found by mapBindings through a 12-slot
 * table: slot 0 is the root, slot 1 an inner LinearLayoutCompat whose includes fill slots 2 to 6,
 * and the ids take slots 7 to 11. Each child is registered as a contained binding, so a change in
 * it reaches onFieldChange and sets one of the dirty bits 0x1 to 0x10; bit 0x20 stands for the
 * layout itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on all five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

public class ActivityCrashBindingImpl extends ActivityCrashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 12 slots as the bindings array; setIncludes(1,
        // ...) says the five button_standard includes sit inside the view at slot 1 and take slots
        // 2 to 6 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard", "button_standard", "button_standard", "button_standard"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard});
        // Ids of plain views start after the include slots, at 7, so no slot is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.josh_main_logo, 7);
        sViewsWithIds.put(R.id.title_container, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.version, 10);
        sViewsWithIds.put(R.id.jsid, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityCrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per contained button binding, matching
        // cases 0 to 4 in onFieldChange. Slot-to-field pairs are 2 uploadLogs, 3 playStore, 4
        // eraseConfig, 5 restart and 6 reboot, and the root at slot 0 becomes avaSwitchParent.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (app.databinding.ButtonStandardBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (app.databinding.ButtonStandardBinding) bindings[6]
            , (app.databinding.ButtonStandardBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // avaSwitchParent is the root from slot 0, so its layout tag is cleared here, just as
        // mboundView1's is below.
        this.avaSwitchParent.setTag(null);
        // Registering a child as contained hooks it into this binding's change listening, which is
        // what routes its changes to onFieldChange.
        setContainedBinding(this.eraseConfig);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playStore);
        setContainedBinding(this.reboot);
        setContainedBinding(this.restart);
        setContainedBinding(this.uploadLogs);
        setRootTag(root);
        // Must follow every field assignment and every setContainedBinding call, since
        // invalidateAll touches all five child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending child bits are dropped; each child is
                // invalidated directly just below, and 0x20 alone triggers setting the labels on
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        uploadLogs.invalidateAll();
        playStore.invalidateAll();
        eraseConfig.invalidateAll();
        restart.invalidateAll();
        reboot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; then each child is asked in
        // turn, and the first one with work pending ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadLogs.hasPendingBindings()) {
            return true;
        }
        if (playStore.hasPendingBindings()) {
            return true;
        }
        if (eraseConfig.hasPendingBindings()) {
            return true;
        }
        if (restart.hasPendingBindings()) {
            return true;
        }
        if (reboot.hasPendingBindings()) {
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
        // The owner is set on this binding first, then passed to each child so they all observe
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        uploadLogs.setLifecycleOwner(lifecycleOwner);
        playStore.setLifecycleOwner(lifecycleOwner);
        eraseConfig.setLifecycleOwner(lifecycleOwner);
        restart.setLifecycleOwner(lifecycleOwner);
        reboot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration table: for example, a change in restart arrives
        // as id 1 and sets bit 0x2. An unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadLogs((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeRestart((app.databinding.ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeEraseConfig((app.databinding.ButtonStandardBinding) object, fieldId);
            case 3 :
                return onChangeReboot((app.databinding.ButtonStandardBinding) object, fieldId);
            case 4 :
                return onChangePlayStore((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadLogs(app.databinding.ButtonStandardBinding UploadLogs, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks it dirty; any other field id
        // returns false without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestart(app.databinding.ButtonStandardBinding Restart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEraseConfig(app.databinding.ButtonStandardBinding EraseConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReboot(app.databinding.ButtonStandardBinding Reboot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayStore(app.databinding.ButtonStandardBinding PlayStore, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are set only when 0x20 is present, which is after invalidateAll. A lone child
        // change, such as 0x8 from reboot, skips this block and only reruns the child bindings
        // below.
        if ((dirtyFlags & 0x20L) != 0) {
            eraseConfig.setBtnText(getRoot().getResources().getString(R.string.erase_config));
            playStore.setBtnText(getRoot().getResources().getString(R.string.launch_play_store));
            reboot.setBtnText(getRoot().getResources().getString(R.string.reboot_device));
            restart.setBtnText(getRoot().getResources().getString(R.string.restart_app));
            uploadLogs.setBtnText(getRoot().getResources().getString(R.string.upload_logs));
        }
        // Children are processed on every pass, after their text is assigned above, so a new label
        // reaches the child's views in the same pass.
        executeBindingsOn(uploadLogs);
        executeBindingsOn(playStore);
        executeBindingsOn(eraseConfig);
        executeBindingsOn(restart);
        executeBindingsOn(reboot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadLogs
        flag 1 (0x2L): restart
        flag 2 (0x4L): eraseConfig
        flag 3 (0x8L): reboot
        flag 4 (0x10L): playStore
        flag 5 (0x20L): null
    flag mapping end*/
}
