/*
 * Concrete binding for the customize-dashboard layout. It maps the view tree into the base class's
 * fields, sets the continue button text and a fixed progress value on a full rebind, and shows or
 * hides the header area depending on mode. Work is tracked in mDirtyFlags under
 * synchronized(this). setMode and invalidateAll set bits and request a rebind; executeBindings
 * takes and clears those bits, updates only what changed, and then runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;
import app.ui.fragments.setup.touchscreen.CustomizeDashboardMode;

public class FragmentCustomizeDashboardBindingImpl extends FragmentCustomizeDashboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 hosts both included layouts: the progress bar at slot 5 and the bottom button at slot
    // 6. sViewsWithIds adds seven views found by id at slots 7 to 13, for 14 slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"view_setup_progress_bar", "view_bottom_divider_button"},
        new int[] {5, 6},
        new int[] {R.layout.view_setup_progress_bar, R.layout.view_bottom_divider_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.assigned_to_tv, 7);
    sViewsWithIds.put(R.id.change_room_tv, 8);
    sViewsWithIds.put(R.id.devices_container, 9);
    sViewsWithIds.put(R.id.device_types_rv, 10);
    sViewsWithIds.put(R.id.no_devices_tv, 11);
    sViewsWithIds.put(R.id.add_new_btn, 12);
    sViewsWithIds.put(R.id.reset_btn, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final RelativeLayout contentLayout;
  /**
   * Bits: 0x1 bottomDividerBtn changed, 0x2 layoutProgress changed, 0x4 mode set, 0x8 full rebind.
   * Starting at -1 marks every bit dirty until invalidateAll sets the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomizeDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentCustomizeDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must match the tables: 12 is add_new_btn, 7 is assigned_to_tv, 4 is buttonContainer, 3
    // is divider and 2 is header. The 2 passed first is the number of included bindings watched in
    // onFieldChange.
    super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (app.databinding.ViewBottomDividerButtonBinding) bindings[6], (android.widget.RelativeLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.RelativeLayout) bindings[9], (android.view.View) bindings[3], (android.widget.LinearLayout) bindings[2], (app.databinding.ViewSetupProgressBarBinding) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    setContainedBinding(this.bottomDividerBtn);
    this.buttonContainer.setTag(null);
    this.divider.setTag(null);
    this.header.setTag(null);
    setContainedBinding(this.layoutProgress);
    // Slot 0 is the root and slot 1 is the layout that hosts both included layouts; neither has a
    // public field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any narrower bits, because a full pass redoes all of their work.
        mDirtyFlags = 0x8L;
    }
    layoutProgress.invalidateAll();
    bottomDividerBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    if (bottomDividerBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the id that setMode reports to observers. Other ids return false and change nothing.
    if (23 == variableId) {
      setMode((CustomizeDashboardMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMode(@Nullable CustomizeDashboardMode Mode) {
    // The mode is stored before the bit is set and the rebind requested, so the next pass reads
    // the new mode.
    this.mMode = Mode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutProgress.setLifecycleOwner(lifecycleOwner);
    bottomDividerBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the bottom button and id 1 is the progress bar. Only a whole-object change (BR._all)
    // on either one sets its bit; anything else returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomDividerBtn((app.databinding.ViewBottomDividerButtonBinding) object, fieldId);
      case 1 :
        return onChangeLayoutProgress((app.databinding.ViewSetupProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomDividerBtn(app.databinding.ViewBottomDividerButtonBinding BottomDividerBtn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutProgress(app.databinding.ViewSetupProgressBarBinding LayoutProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    // The mode is read once into a local, so the whole pass uses one value even if setMode runs
    // meanwhile.
    app.ui.fragments.setup.touchscreen.CustomizeDashboardMode mode = mMode;
    int boxItemIsViewVisibleModeSelectedDevicesInt0VISIB = 0;
    java.lang.String bottomDividerBtnButtonTextViewStringContinueTxt1 = null;

    // 0xc is 0x4 | 0x8, so visibility is recomputed when mode was set or on a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {


        // read mode == SELECTED_DEVICES
        boolean modeSelectedDevices = (mode) == (app.ui.fragments.setup.touchscreen.CustomizeDashboardMode.SELECTED_DEVICES);
        if((dirtyFlags & 0xcL) != 0) {
            if(modeSelectedDevices) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read mode == SELECTED_DEVICES ? View.VISIBLE : View.GONE
        boxItemIsViewVisibleModeSelectedDevicesInt0VISIB = ((modeSelectedDevices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The button label and the fixed progress value 47 are set only on a full rebind, because
    // neither depends on mode.
    if ((dirtyFlags & 0x8L) != 0) {

        // read bottomDividerBtn.buttonText
        bottomDividerBtnButtonTextViewStringContinueTxt1 = getRoot().getResources().getString(R.string.continue_txt);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.bottomDividerBtn.setButtonText(bottomDividerBtnButtonTextViewStringContinueTxt1);
        this.layoutProgress.setProgress(47);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The bottom button is an included binding, so its visibility is set on that binding's
        // root view.
        this.bottomDividerBtn.getRoot().setVisibility(boxItemIsViewVisibleModeSelectedDevicesInt0VISIB);
        this.buttonContainer.setVisibility(boxItemIsViewVisibleModeSelectedDevicesInt0VISIB);
        this.divider.setVisibility(boxItemIsViewVisibleModeSelectedDevicesInt0VISIB);
        this.header.setVisibility(boxItemIsViewVisibleModeSelectedDevicesInt0VISIB);
    }
    // The children run after their values are set above, so the label and progress reach their
    // views in this same pass.
    executeBindingsOn(layoutProgress);
    executeBindingsOn(bottomDividerBtn);
  }
}
