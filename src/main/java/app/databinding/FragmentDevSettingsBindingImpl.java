/*
 * Binds the developer-settings layout, whose only own values are the labels of its included
 * buttons. The constructor maps a 23-slot view array, feeds the parent fields and registers the
 * eleven included button bindings as children. One long holds dirty bits: bits 0 to 10 mark that a
 * child reported a change, and bit 11 (0x800) marks that the labels must be written. invalidateAll
 * raises bit 11 and invalidates every child. executeBindings takes and clears the bits, writes the
 * labels when bit 11 was set, then runs each child; hasPendingBindings and setLifecycleOwner also
 * cover all eleven children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FragmentDevSettingsBindingImpl extends FragmentDevSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the ScrollView root, 1 the LinearLayout, 2 to 12 the included buttons, 13
        // to 22 the views found by id; the same count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // All eleven includes sit inside the view in slot 1 and use button_standard. The three
        // arrays are parallel, so entry k gives the layout name, slot and layout id of one
        // include; for example, the first lands in slot 2, which becomes uploadLogs.
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard, R.layout.button_standard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jsid_tv, 13);
        sViewsWithIds.put(R.id.build_info, 14);
        sViewsWithIds.put(R.id.firmware_version, 15);
        sViewsWithIds.put(R.id.firmware_build_date, 16);
        sViewsWithIds.put(R.id.socket_url, 17);
        sViewsWithIds.put(R.id.socket_state, 18);
        sViewsWithIds.put(R.id.auth_token, 19);
        sViewsWithIds.put(R.id.app_state, 20);
        sViewsWithIds.put(R.id.update_state, 21);
        sViewsWithIds.put(R.id.emulate_josh_touchscreen, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDevSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDevSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one per included button binding, matching localFieldIds 0
        // to 10 in onFieldChange. Each argument is cast from a slot filled by mapBindings, so slot
        // 20 must stay the appState TextView and so on. A shifted index would throw
        // ClassCastException or wire the wrong view.
        super(bindingComponent, root, 11
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (app.databinding.ButtonStandardBinding) bindings[5]
            , (app.databinding.ButtonStandardBinding) bindings[8]
            , (app.databinding.ButtonStandardBinding) bindings[11]
            , (app.databinding.ButtonStandardBinding) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (app.databinding.ButtonStandardBinding) bindings[6]
            , (app.databinding.ButtonStandardBinding) bindings[7]
            , (app.databinding.ButtonStandardBinding) bindings[4]
            , (app.databinding.ButtonStandardBinding) bindings[10]
            , (app.databinding.ButtonStandardBinding) bindings[9]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            );
        // Registers each included button binding as contained by this one, so its rebinds run
        // through executeBindingsOn in this class.
        setContainedBinding(this.checkUpdates);
        setContainedBinding(this.clearCache);
        setContainedBinding(this.crash);
        setContainedBinding(this.demoMode);
        setContainedBinding(this.kioskEnter);
        setContainedBinding(this.kioskExit);
        setContainedBinding(this.launchUpdater);
        // The root and its inner container get no public field; clearing their tags drops the
        // markers mapBindings used to find them, and setRootTag then ties root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.reboot);
        setContainedBinding(this.restart);
        setContainedBinding(this.settings);
        setContainedBinding(this.uploadLogs);
        setRootTag(root);
        // Ends construction by replacing the all-ones field value with bit 11 alone and
        // invalidating every child, so the first pass writes every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops child bits 0 to 10; the calls below mark each
                // child pending on its own instead.
                mDirtyFlags = 0x800L;
        }
        uploadLogs.invalidateAll();
        settings.invalidateAll();
        launchUpdater.invalidateAll();
        checkUpdates.invalidateAll();
        kioskEnter.invalidateAll();
        kioskExit.invalidateAll();
        clearCache.invalidateAll();
        restart.invalidateAll();
        reboot.invalidateAll();
        crash.invalidateAll();
        demoMode.invalidateAll();
        // requestRebind schedules executeBindings on this binding, which in turn runs the
        // children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the children in turn, and the first pending one
            // ends the search; false means none of the twelve bindings has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadLogs.hasPendingBindings()) {
            return true;
        }
        if (settings.hasPendingBindings()) {
            return true;
        }
        if (launchUpdater.hasPendingBindings()) {
            return true;
        }
        if (checkUpdates.hasPendingBindings()) {
            return true;
        }
        if (kioskEnter.hasPendingBindings()) {
            return true;
        }
        if (kioskExit.hasPendingBindings()) {
            return true;
        }
        if (clearCache.hasPendingBindings()) {
            return true;
        }
        if (restart.hasPendingBindings()) {
            return true;
        }
        if (reboot.hasPendingBindings()) {
            return true;
        }
        if (crash.hasPendingBindings()) {
            return true;
        }
        if (demoMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one; a button added to the layout
        // would need its own call here as well.
        super.setLifecycleOwner(lifecycleOwner);
        uploadLogs.setLifecycleOwner(lifecycleOwner);
        settings.setLifecycleOwner(lifecycleOwner);
        launchUpdater.setLifecycleOwner(lifecycleOwner);
        checkUpdates.setLifecycleOwner(lifecycleOwner);
        kioskEnter.setLifecycleOwner(lifecycleOwner);
        kioskExit.setLifecycleOwner(lifecycleOwner);
        clearCache.setLifecycleOwner(lifecycleOwner);
        restart.setLifecycleOwner(lifecycleOwner);
        reboot.setLifecycleOwner(lifecycleOwner);
        crash.setLifecycleOwner(lifecycleOwner);
        demoMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n selects one child, and its handler sets bit 1 << n; for example, id 4
        // reaches onChangeReboot, which ORs in 0x10. Ids outside 0 to 10 return false and leave
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadLogs((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeKioskExit((app.databinding.ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeClearCache((app.databinding.ButtonStandardBinding) object, fieldId);
            case 3 :
                return onChangeSettings((app.databinding.ButtonStandardBinding) object, fieldId);
            case 4 :
                return onChangeReboot((app.databinding.ButtonStandardBinding) object, fieldId);
            case 5 :
                return onChangeLaunchUpdater((app.databinding.ButtonStandardBinding) object, fieldId);
            case 6 :
                return onChangeKioskEnter((app.databinding.ButtonStandardBinding) object, fieldId);
            case 7 :
                return onChangeDemoMode((app.databinding.ButtonStandardBinding) object, fieldId);
            case 8 :
                return onChangeCrash((app.databinding.ButtonStandardBinding) object, fieldId);
            case 9 :
                return onChangeRestart((app.databinding.ButtonStandardBinding) object, fieldId);
            case 10 :
                return onChangeCheckUpdates((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadLogs(app.databinding.ButtonStandardBinding UploadLogs, int fieldId) {
        // fieldId 0 is the only id the handlers act on; any other id returns false and marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR under the lock keeps the other pending bits; this bit only makes
                    // hasPendingBindings true so that executeBindings runs, and it does not
                    // rewrite the labels.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKioskExit(app.databinding.ButtonStandardBinding KioskExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCache(app.databinding.ButtonStandardBinding ClearCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(app.databinding.ButtonStandardBinding Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReboot(app.databinding.ButtonStandardBinding Reboot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchUpdater(app.databinding.ButtonStandardBinding LaunchUpdater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKioskEnter(app.databinding.ButtonStandardBinding KioskEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoMode(app.databinding.ButtonStandardBinding DemoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrash(app.databinding.ButtonStandardBinding Crash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestart(app.databinding.ButtonStandardBinding Restart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckUpdates(app.databinding.ButtonStandardBinding CheckUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change reported while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are rewritten only when bit 11 is set; a child change alone, say 0x10 from
        // reboot, gives 0x10 & 0x800 == 0 and skips this block.
        if ((dirtyFlags & 0x800L) != 0) {
            // Strings are read from the root view's resources, so they follow that view's current
            // configuration.
            this.checkUpdates.setBtnText(getRoot().getResources().getString(R.string.check_app_updates));
            this.clearCache.setBtnText(getRoot().getResources().getString(R.string.clear_cache));
            this.crash.setBtnText(getRoot().getResources().getString(R.string.force_crash));
            this.demoMode.setBtnText(getRoot().getResources().getString(R.string.demo_mode));
            this.kioskEnter.setBtnText(getRoot().getResources().getString(R.string.enter_kiosk_mode));
            this.kioskExit.setBtnText(getRoot().getResources().getString(R.string.exit_kiosk_mode));
            this.launchUpdater.setBtnText(getRoot().getResources().getString(R.string.launch_updater));
            this.reboot.setBtnText(getRoot().getResources().getString(R.string.reboot_device));
            this.restart.setBtnText(getRoot().getResources().getString(R.string.restart_app));
            this.settings.setBtnText(getRoot().getResources().getString(R.string.open_android_settings));
            this.uploadLogs.setBtnText(getRoot().getResources().getString(R.string.upload_logs));
        }
        // Every child is run on each pass, whatever bits were set; each child's own pending state
        // decides whether it does any work.
        executeBindingsOn(uploadLogs);
        executeBindingsOn(settings);
        executeBindingsOn(launchUpdater);
        executeBindingsOn(checkUpdates);
        executeBindingsOn(kioskEnter);
        executeBindingsOn(kioskExit);
        executeBindingsOn(clearCache);
        executeBindingsOn(restart);
        executeBindingsOn(reboot);
        executeBindingsOn(crash);
        executeBindingsOn(demoMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadLogs
        flag 1 (0x2L): kioskExit
        flag 2 (0x4L): clearCache
        flag 3 (0x8L): settings
        flag 4 (0x10L): reboot
        flag 5 (0x20L): launchUpdater
        flag 6 (0x40L): kioskEnter
        flag 7 (0x80L): demoMode
        flag 8 (0x100L): crash
        flag 9 (0x200L): restart
        flag 10 (0x400L): checkUpdates
        flag 11 (0x800L): null
    flag mapping end*/
}
