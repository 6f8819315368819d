/*
 * Binds the device_page_entry layout, whose root is a BlurView, by giving it a blur radius based
 * on parentView and a placeholder background from the blur_mask color. Two dirty bits drive
 * executeBindings: setParentView sets 0x1 and invalidateAll sets 0x2. The blur radius is applied
 * when either bit is set, and the placeholder background only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import eightbitlab.com.blurview.BlurView;

public class DevicePageEntryBindingImpl extends DevicePageEntryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the RelativeLayout, slot 2 the icon and slot 3 the title; slot 0 is the BlurView
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.devices_icon, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  // views
  @NonNull
  private final BlurView mboundView0;

  public DevicePageEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DevicePageEntryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange never marks anything
    // dirty.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (eightbitlab.com.blurview.BlurView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, but the 0x3 mask in executeBindings still covers the blur radius on the
      // next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 24 is the parentView property id, the same one passed to notifyPropertyChanged; any other id
    // returns false.
    if (24 == variableId) {
      setParentView((ViewGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParentView(@Nullable ViewGroup ParentView) {
    this.mParentView = ParentView;
    synchronized(this) {
      // Marks parentView dirty under the lock before observers of property 24 are notified and a
      // rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flags are taken; a null parentView is still passed on to bindBlurRadius.
    ViewGroup parentView = mParentView;
    // Example: setParentView alone gives 0x1, so the radius is applied again but not the color;
    // the first pass after construction has 0x2 and applies both.
    if ((dirtyFlags & 0x3L) != 0) {
      app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView0, parentView, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The color is looked up from the root view's resources on every pass where 0x2 is set.
      app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.mboundView0, getColorFromResource(mboundView0, R.color.blur_mask), null);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): parentView
      flag 1 (0x2L): null
  flag mapping end*/
}
