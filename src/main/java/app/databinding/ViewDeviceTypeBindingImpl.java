/*
 * Builds the view_device_type binding from a four-slot array. Slot 0 is the BlurView root, kept
 * privately, and slots 1 to 3 become the public fields. The one bound step decorates that root.
 * The first executeBindings after construction, or after any invalidateAll, sees the dirty bit and
 * calls setBlurPlaceholderBackground. That call receives a colour and a corner radius taken from
 * resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("unchecked")
public class ViewDeviceTypeBindingImpl extends ViewDeviceTypeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot map for the three id-bearing children. With root slot 0 this gives the size 4 passed to
    // mapBindings. For example, device_type_tv is 3, so bindings[3] becomes deviceTypeTv.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.device_type_image, 2);
    sViewsWithIds.put(R.id.device_type_tv, 3);
  }
  // views
  @NonNull
  private final BlurView mboundView0;

  private long mDirtyFlags = -1L;
  public ViewDeviceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Slot 0 holds the root because mapBindings stores the tagged root there. The cast requires
    // the layout root to be a BlurView.
    this.mboundView0 = (BlurView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears the flag under the lock. If invalidateAll sets the bit after
    // this point, that bit survives for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll. So the root background is applied on the first pass
    // and again after each explicit invalidation, but not on other passes.
    if ((dirtyFlags & 0x1L) != 0) {
          // getColorFromResource resolves the colour against the root view's context. getDimension
          // returns the corner radius in pixels as a float, with display density already applied.
          BindingAdapterKt.setBlurPlaceholderBackground(mboundView0, getColorFromResource(mboundView0, R.color.blur_dark_mask), mboundView0.getResources().getDimension(R.dimen.card_corner_radius_medium));
    }
  }
}
