/*
 * Concrete binding for fragment_settings_menu: it maps a 16-slot view array, registers the seven
 * included button_standard bindings as observed children and, on a full bind, gives each button a
 * start icon and a label from resources. mDirtyFlags is guarded by synchronized(this). It holds
 * one bit per child, 0x1 to 0x40, set when that child reports a change, plus 0x80 for
 * invalidateAll. executeBindings copies and clears the flags, writes icons and texts only when
 * 0x80 is set, and then runs every child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to all seven children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentSettingsMenuBindingImpl extends FragmentSettingsMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the drawer LinearLayout, includes seven button_standard layouts bound into slots 2
    // to 8. The 16 is the total slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard", "button_standard"},
        new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {app.R.layout.button_standard, app.R.layout.button_standard, app.R.layout.button_standard, app.R.layout.button_standard, app.R.layout.button_standard, app.R.layout.button_standard, app.R.layout.button_standard});
    // Slots 9 to 15 are plain views with ids, and slot 0 is the ScrollView root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.R.id.user_image, 9);
    sViewsWithIds.put(app.R.id.name, 10);
    sViewsWithIds.put(app.R.id.change_user_photo, 11);
    sViewsWithIds.put(app.R.id.dev_settings_button, 12);
    sViewsWithIds.put(app.R.id.email, 13);
    sViewsWithIds.put(app.R.id.version, 14);
    sViewsWithIds.put(app.R.id.log_out, 15);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 16-slot array from the root tree before the private constructor casts
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 7 observed local fields, one per child. Their ids in onFieldChange do not follow
    // slot order: for example, changeBuilding in slot 2 is field 0, while buildingSettings in slot
    // 3 is field 2.
    super(bindingComponent, root, 7
      , (app.databinding.ButtonStandardBinding) bindings[4]
      , (app.databinding.ButtonStandardBinding) bindings[3]
      , (app.databinding.ButtonStandardBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (app.databinding.ButtonStandardBinding) bindings[5]
      , (app.databinding.ButtonStandardBinding) bindings[8]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (app.databinding.ButtonStandardBinding) bindings[7]
      , (app.databinding.ButtonStandardBinding) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (android.widget.TextView) bindings[14]
      );
    // Each included binding is linked to this one, so that its rebinds run from this binding's
    // executeBindings.
    setContainedBinding(this.accounts);
    setContainedBinding(this.buildingSettings);
    setContainedBinding(this.changeBuilding);
    // Clears the mapping tags on the drawer, and further down on the root ScrollView.
    this.drawer.setTag(null);
    setContainedBinding(this.emailSupport);
    setContainedBinding(this.joshTips);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.settings);
    setContainedBinding(this.setupDevice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only 0x80, which replaces the initial all-ones value and drops any child bits,
        // because a full pass covers every child anyway.
        mDirtyFlags = 0x80L;
    }
    // Every child is invalidated as well, because this binding reaches them only through
    // executeBindingsOn.
    changeBuilding.invalidateAll();
    buildingSettings.invalidateAll();
    accounts.invalidateAll();
    emailSupport.invalidateAll();
    setupDevice.invalidateAll();
    settings.invalidateAll();
    joshTips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's flags first and then each child in turn, returning true at the first
    // one with pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (changeBuilding.hasPendingBindings()) {
        return true;
    }
    if (buildingSettings.hasPendingBindings()) {
        return true;
    }
    if (accounts.hasPendingBindings()) {
        return true;
    }
    if (emailSupport.hasPendingBindings()) {
        return true;
    }
    if (setupDevice.hasPendingBindings()) {
        return true;
    }
    if (settings.hasPendingBindings()) {
        return true;
    }
    if (joshTips.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    boolean variableSet = true;
    // Every id is reported as set and the argument is ignored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to every child, so that their lifecycle-aware observers share it.
    super.setLifecycleOwner(lifecycleOwner);
    changeBuilding.setLifecycleOwner(lifecycleOwner);
    buildingSettings.setLifecycleOwner(lifecycleOwner);
    accounts.setLifecycleOwner(lifecycleOwner);
    emailSupport.setLifecycleOwner(lifecycleOwner);
    setupDevice.setLifecycleOwner(lifecycleOwner);
    settings.setLifecycleOwner(lifecycleOwner);
    joshTips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id, 0 to 6, leads to the handler for one child, and any other id returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeChangeBuilding((app.databinding.ButtonStandardBinding) object, fieldId);
        case 1 :
            return onChangeAccounts((app.databinding.ButtonStandardBinding) object, fieldId);
        case 2 :
            return onChangeBuildingSettings((app.databinding.ButtonStandardBinding) object, fieldId);
        case 3 :
            return onChangeSettings((app.databinding.ButtonStandardBinding) object, fieldId);
        case 4 :
            return onChangeEmailSupport((app.databinding.ButtonStandardBinding) object, fieldId);
        case 5 :
            return onChangeSetupDevice((app.databinding.ButtonStandardBinding) object, fieldId);
        case 6 :
            return onChangeJoshTips((app.databinding.ButtonStandardBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-object change id. Only that id sets this child's bit (0x1) and returns
   * true to ask for a rebind, and other ids are ignored.
   */
  private boolean onChangeChangeBuilding(app.databinding.ButtonStandardBinding ChangeBuilding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same pattern: accounts is field 1 and sets 0x2.
   */
  private boolean onChangeAccounts(app.databinding.ButtonStandardBinding Accounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 2 sets 0x4. The remaining handlers continue the doubling up to 0x40 for field 6.
   */
  private boolean onChangeBuildingSettings(app.databinding.ButtonStandardBinding BuildingSettings, int fieldId) {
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
  private boolean onChangeEmailSupport(app.databinding.ButtonStandardBinding EmailSupport, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSetupDevice(app.databinding.ButtonStandardBinding SetupDevice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJoshTips(app.databinding.ButtonStandardBinding JoshTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while binding runs is kept
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Icons and texts are written only on a full invalidation. If only a child changed, for
    // example flags equal to 0x4 from buildingSettings, this block is skipped and only the child
    // passes below run.
    if ((dirtyFlags & 0x80L) != 0) {
        // AppCompatResources.getDrawable resolves the drawable through the root view's context,
        // which lets vector drawables load on older API levels.
        this.accounts.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_other_settings));
        this.accounts.setBtnText(getRoot().getResources().getString(R.string.accounts));
        // buildingSettings receives only an icon here, because this pass gives it no text.
        this.buildingSettings.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_main_house));
        this.changeBuilding.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.resource_return));
        this.changeBuilding.setBtnText(getRoot().getResources().getString(R.string.change_building));
        this.emailSupport.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.support));
        this.emailSupport.setBtnText(getRoot().getResources().getString(R.string.email_support));
        this.joshTips.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.support));
        this.joshTips.setBtnText(getRoot().getResources().getString(R.string.josh_tips));
        this.settings.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_other_settings));
        this.settings.setBtnText(getRoot().getResources().getString(R.string.settings));
        this.setupDevice.setDrawableStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_micro));
        this.setupDevice.setBtnText(getRoot().getResources().getString(R.string.setup_device_title));
    }
    // The children run after their icon and text setters, so the new values reach their views in
    // the same pass.
    executeBindingsOn(changeBuilding);
    executeBindingsOn(buildingSettings);
    executeBindingsOn(accounts);
    executeBindingsOn(emailSupport);
    executeBindingsOn(setupDevice);
    executeBindingsOn(settings);
    executeBindingsOn(joshTips);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): changeBuilding
      flag 1 (0x2L): accounts
      flag 2 (0x4L): buildingSettings
      flag 3 (0x8L): settings
      flag 4 (0x10L): emailSupport
      flag 5 (0x20L): setupDevice
      flag 6 (0x40L): joshTips
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
