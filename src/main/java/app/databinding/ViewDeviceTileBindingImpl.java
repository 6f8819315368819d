/*
 * Creates the concrete view_device_tile binding by walking the inflated tree into a nine-slot
 * array. Slots 1 to 8 go to ViewDeviceTileBinding, and slot 0, the ConstraintLayout root, is kept
 * privately as mboundView0. No field, variable or expression is bound, so the dirty flag only
 * records that a pass is pending. executeBindings clears that flag and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public class ViewDeviceTileBindingImpl extends ViewDeviceTileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for the views that carry ids. Nine, the size passed to mapBindings, is root
    // slot 0 plus these eight. For example, threeDots is 7, so bindings[7] is cast to
    // AppCompatImageView.
    sViewsWithIds.put(R.id.bg_image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.centerLayout, 4);
    sViewsWithIds.put(R.id.startLayout, 5);
    sViewsWithIds.put(R.id.endLayout, 6);
    sViewsWithIds.put(R.id.threeDots, 7);
    sViewsWithIds.put(R.id.wifi_bt, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ViewDeviceTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewDeviceTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException. The order follows the superclass parameters, so startLayout takes
    // bindings[5] even though it comes after centerLayout.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (Button) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the marker tag that mapBindings matched on. setRootTag then stores this binding on
    // the root so DataBindingUtil.getBinding can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it, so several invalidations
    // before the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever invalidateAll has run since the last executeBindings cleared the flag,
      // including the period right after construction.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
