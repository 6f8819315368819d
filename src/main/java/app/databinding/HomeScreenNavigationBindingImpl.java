/*
 * Concrete binding for home_screen_navigation that maps the inflated view tree onto the parent
 * class's fields and keeps the included menu button binding in step with itself. The long bitmask
 * mDirtyFlags records pending work under the object's lock: 0x1 when the included binding reports
 * a change, and 0x2 on full invalidation. No variables are bound, so executeBindings only clears
 * the mask and then runs the included binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class HomeScreenNavigationBindingImpl extends HomeScreenNavigationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Seven view slots in all; the include named view_menu_button sits inside slot 0 (the root)
    // and is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"view_menu_button"},
            new int[] {1},
            new int[] {R.layout.view_menu_button});
    // Maps child view ids to slots. For example, R.id.clock goes to slot 3, which the constructor
    // casts to CustomTextClock; slots 0 and 1 come from the root and the include instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lock_layout, 2);
    sViewsWithIds.put(R.id.clock, 3);
    sViewsWithIds.put(R.id.date_tv, 4);
    sViewsWithIds.put(R.id.unlock_layout, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
  }

  /**
   * All bits start set, until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public HomeScreenNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeScreenNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers menuButton; the root in slot 0 becomes toolBar.
    super(bindingComponent, root, 1
        , (app.ui.widget.CustomTextClock) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (app.databinding.ViewMenuButtonBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Links menuButton to this binding so that its rebind requests go through the parent.
    setContainedBinding(this.menuButton);
    this.toolBar.setTag(null);
    // Records this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so both rebuild on the next pass.
    menuButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this one.
    if (menuButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    menuButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMenuButton((app.databinding.ViewMenuButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMenuButton(app.databinding.ViewMenuButtonBinding MenuButton, int fieldId) {
    // fieldId 0 means the whole included binding changed; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared under the lock before the child runs, so a change flagged during
      // execution stays set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(menuButton);
  }
  /* flag mapping
      flag 0 (0x1L): menuButton
      flag 1 (0x2L): null
    flag mapping end*/
}
