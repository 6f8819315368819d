/*
 * Binds the app settings screen to its views and keeps nine included button_standard bindings in
 * step with it. mapBindings fills a 17-slot array from the two static tables, and the private
 * constructor passes those slots to the FragmentAppSettingsBinding superclass. All dirty state
 * sits in one long mask: bits 0–8 each mark a change in one included button, and bit 9 (0x200)
 * asks for a full refresh. invalidateAll sets bit 9, invalidates every child and schedules a
 * rebind. executeBindings then writes the button texts and one drawable only on a full refresh,
 * and after that runs each child's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding {

    /**
     * Describes the includes: the view in slot 1 (the LinearLayout) hosts nine button_standard
     * includes, which go into slots 2 through 10. The size 17 must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard,
                app.R.layout.button_standard});
        // Views found by id rather than by include take slots 11–16, so every one of the 17 slots
        // is accounted for: 0 and 1 are layout containers, 2–10 are includes, and 11–16 are looked
        // up here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.screensaver_heading, 11);
        sViewsWithIds.put(app.R.id.background_heading, 12);
        sViewsWithIds.put(app.R.id.mic_toggle, 13);
        sViewsWithIds.put(app.R.id.text_input_toggle, 14);
        sViewsWithIds.put(app.R.id.enable_haptics_toggle, 15);
        sViewsWithIds.put(app.R.id.system_heading, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout in slot 1 that holds the nine includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[17], filled according to sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local fields this binding observes, one per include, matching the ids
        // handled in onFieldChange. Each cast picks a slot that must have the type the superclass
        // expects at that position; a wrong slot throws ClassCastException or wires the wrong
        // view.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[12]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (app.databinding.ButtonStandardBinding) bindings[8]
            , (app.databinding.ButtonStandardBinding) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (app.databinding.ButtonStandardBinding) bindings[7]
            , (app.databinding.ButtonStandardBinding) bindings[4]
            , (app.databinding.ButtonStandardBinding) bindings[10]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (app.databinding.ButtonStandardBinding) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (app.databinding.ButtonStandardBinding) bindings[6]
            );
        // Registers each include as a child contained by this binding, so the child's rebinds go
        // through this binding.
        setContainedBinding(this.bgBackground);
        setContainedBinding(this.defaultHomeApp);
        setContainedBinding(this.displaySettings);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.playStore);
        setContainedBinding(this.privacySettings);
        setContainedBinding(this.resetSettings);
        setContainedBinding(this.screenSaver);
        setContainedBinding(this.systemSetup);
        setContainedBinding(this.volumeSettings);
        // Stores this binding on the root view, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets all the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh covers every per-child bit, and each
                // child is invalidated on its own just below.
                mDirtyFlags = 0x200L;
        }
        screenSaver.invalidateAll();
        bgBackground.invalidateAll();
        privacySettings.invalidateAll();
        displaySettings.invalidateAll();
        volumeSettings.invalidateAll();
        playStore.invalidateAll();
        defaultHomeApp.invalidateAll();
        systemSetup.invalidateAll();
        resetSettings.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then each child in turn. The first true
            // returns at once, so the result is false only when the mask is zero and no child has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (screenSaver.hasPendingBindings()) {
            return true;
        }
        if (bgBackground.hasPendingBindings()) {
            return true;
        }
        if (privacySettings.hasPendingBindings()) {
            return true;
        }
        if (displaySettings.hasPendingBindings()) {
            return true;
        }
        if (volumeSettings.hasPendingBindings()) {
            return true;
        }
        if (playStore.hasPendingBindings()) {
            return true;
        }
        if (defaultHomeApp.hasPendingBindings()) {
            return true;
        }
        if (systemSetup.hasPendingBindings()) {
            return true;
        }
        if (resetSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls the superclass first, then passes the same owner to each include, so the children
        // observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        screenSaver.setLifecycleOwner(lifecycleOwner);
        bgBackground.setLifecycleOwner(lifecycleOwner);
        privacySettings.setLifecycleOwner(lifecycleOwner);
        displaySettings.setLifecycleOwner(lifecycleOwner);
        volumeSettings.setLifecycleOwner(lifecycleOwner);
        playStore.setLifecycleOwner(lifecycleOwner);
        defaultHomeApp.setLifecycleOwner(lifecycleOwner);
        systemSetup.setLifecycleOwner(lifecycleOwner);
        resetSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field id n to mask bit 1<<n. For example, id 4 (screenSaver) ORs in 0x10, and
        // id 8 (playStore) ORs in 0x100. Ids outside 0–8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBgBackground((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangePrivacySettings((app.databinding.ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeDisplaySettings((app.databinding.ButtonStandardBinding) object, fieldId);
            case 3 :
                return onChangeDefaultHomeApp((app.databinding.ButtonStandardBinding) object, fieldId);
            case 4 :
                return onChangeScreenSaver((app.databinding.ButtonStandardBinding) object, fieldId);
            case 5 :
                return onChangeResetSettings((app.databinding.ButtonStandardBinding) object, fieldId);
            case 6 :
                return onChangeSystemSetup((app.databinding.ButtonStandardBinding) object, fieldId);
            case 7 :
                return onChangeVolumeSettings((app.databinding.ButtonStandardBinding) object, fieldId);
            case 8 :
                return onChangePlayStore((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child marks bit 0 (0x1). Returning true reports that the change was
     * handled; any other field id is ignored with false. The eight methods below follow the same
     * pattern for bits 1 through 8.
     */
    private boolean onChangeBgBackground(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacySettings(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplaySettings(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultHomeApp(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenSaver(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetSettings(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemSetup(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolumeSettings(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayStore(app.databinding.ButtonStandardBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 9 is tested here. A child-only change, such as a mask of 0x100 from playStore,
        // skips these writes and reaches only the executeBindingsOn calls below; the 0x200 left by
        // invalidateAll runs them.
        if ((dirtyFlags & 0x200L) != 0) {
                // AppCompatResources resolves the drawable from the root's context, which lets
                // vector drawables load on older API levels.
                this.bgBackground.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), app.R.drawable.ic_arrow_down));
                // Button labels are read from the root view's resources each time a full refresh
                // runs.
                this.defaultHomeApp.setBtnText(getRoot().getResources().getString(app.R.string.set_default_home_app));
                this.displaySettings.setBtnText(getRoot().getResources().getString(app.R.string.display_settings));
                this.playStore.setBtnText(getRoot().getResources().getString(app.R.string.launch_play_store));
                this.privacySettings.setBtnText(getRoot().getResources().getString(app.R.string.privacy_settings));
                this.resetSettings.setBtnText(getRoot().getResources().getString(app.R.string.reset_settings));
                this.systemSetup.setBtnText(getRoot().getResources().getString(app.R.string.system_setup));
                this.volumeSettings.setBtnText(getRoot().getResources().getString(app.R.string.volume_settings));
        }
        // Runs after the setters above, so the text and drawable just given to each child are
        // applied in this same pass.
        executeBindingsOn(screenSaver);
        executeBindingsOn(bgBackground);
        executeBindingsOn(privacySettings);
        executeBindingsOn(displaySettings);
        executeBindingsOn(volumeSettings);
        executeBindingsOn(playStore);
        executeBindingsOn(defaultHomeApp);
        executeBindingsOn(systemSetup);
        executeBindingsOn(resetSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgBackground
        flag 1 (0x2L): privacySettings
        flag 2 (0x4L): displaySettings
        flag 3 (0x8L): defaultHomeApp
        flag 4 (0x10L): screenSaver
        flag 5 (0x20L): resetSettings
        flag 6 (0x40L): systemSetup
        flag 7 (0x80L): volumeSettings
        flag 8 (0x100L): playStore
        flag 9 (0x200L): null
    flag mapping end*/
}
