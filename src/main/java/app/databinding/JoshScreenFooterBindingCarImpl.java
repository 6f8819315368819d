/*
 * Concrete binding for josh_screen_footer. The root BlurView holds a LinearLayout containing the
 * included navigation and input layouts, and the only bound expression passes the parentView
 * variable to BindingAdapterKt.bindBlurRadius for the BlurView. mDirtyFlags records four bits
 * under the object's lock: 0x1 and 0x2 for changes in the two included bindings, 0x4 for a new
 * parentView, and 0x8 for full invalidation. executeBindings applies the blur only when bit 0x4 or
 * 0x8 was set, then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JoshScreenFooterBindingCarImpl extends JoshScreenFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Four slots: both includes sit inside slot 1, the LinearLayout, and land in slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"home_screen_navigation", "dashboard_josh_input"},
            new int[] {2, 3},
            new int[] {app.R.layout.home_screen_navigation,
                app.R.layout.dashboard_josh_input});
    // No id lookups are needed, because every slot comes from the root, the LinearLayout or one of
    // the two includes.
    sViewsWithIds = null;
  }

  @NonNull
  private final eightbitlab.com.blurview.BlurView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  private long mDirtyFlags = -1L;
  public JoshScreenFooterBindingCarImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private JoshScreenFooterBindingCarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives one slot per included binding, matching the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (app.databinding.HomeScreenNavigationBinding) bindings[2]
        , (app.databinding.DashboardJoshInputBinding) bindings[3]
        );
    // Both includes are linked as contained bindings, so their rebind requests go through this
    // one.
    setContainedBinding(this.dashboardNav);
    setContainedBinding(this.joshInput);
    this.mboundView0 = (eightbitlab.com.blurview.BlurView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit; the children are invalidated too, so all three rebuild
        // on the next pass.
        mDirtyFlags = 0x8L;
    }
    dashboardNav.invalidateAll();
    joshInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here.
    if (dashboardNav.hasPendingBindings()) {
        return true;
    }
    if (joshInput.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 24 is the parentView variable, the same id setParentView notifies; any other id returns
      // false and is ignored.
      if (24 == variableId) {
          setParentView((android.view.ViewGroup) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setParentView(@Nullable ViewGroup ParentView) {
    // Stores the value, flags bit 0x4 and schedules a rebind. A null value is stored like any
    // other and reaches bindBlurRadius as null.
    this.mParentView = ParentView;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dashboardNav.setLifecycleOwner(lifecycleOwner);
    joshInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is dashboardNav and 1 is joshInput; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDashboardNav((app.databinding.HomeScreenNavigationBinding) object, fieldId);
      case 1 :
        return onChangeJoshInput((app.databinding.DashboardJoshInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDashboardNav(app.databinding.HomeScreenNavigationBinding DashboardNav, int fieldId) {
    // Only fieldId 0, a change of the whole included binding, sets 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeJoshInput(app.databinding.DashboardJoshInputBinding JoshInput, int fieldId) {
    // Same rule as for the navigation binding, setting bit 0x2 instead.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so changes flagged while the bindings run
    // stay set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.ViewGroup parentView = mParentView;
    // 0xc covers 0x4 (parentView set) and 0x8 (full invalidation). After setParentView alone the
    // mask is 0x4, and 0x4 & 0xc = 0x4, so the blur is applied. After only a navigation change the
    // mask is 0x1, and 0x1 & 0xc = 0, so this step is skipped. On the first pass after
    // construction the mask includes 0x8, and parentView is still null unless setParentView was
    // called.
    if ((dirtyFlags & 0xcL) != 0) {
      app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView0, parentView, null);
    }
    // The included bindings run after the blur step on every pass, even when this binding's own
    // mask was 0.
    executeBindingsOn(dashboardNav);
    executeBindingsOn(joshInput);
  }
  /* flag mapping
      flag 0 (0x1L): dashboardNav
      flag 1 (0x2L): joshInput
      flag 2 (0x4L): parentView
      flag 3 (0x8L): null
    flag mapping end*/
}
