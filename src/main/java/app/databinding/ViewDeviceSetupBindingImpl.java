/*
 * Builds the concrete view_device_setup binding by mapping the inflated tree into a four-slot
 * array and passing the typed slots to ViewDeviceSetupBinding. Slot 0 is the LinearLayout root,
 * and sViewsWithIds assigns slots 1 to 3 to the image, the serial text and the action button. The
 * layout has no variables or expressions, so the dirty flag is the only state. Construction marks
 * it dirty and schedules a pass, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

@SuppressWarnings("unchecked")
public class ViewDeviceSetupBindingImpl extends ViewDeviceSetupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, device_serial_tv is 2, so
    // bindings[2] becomes deviceSerialTv. The size 4 passed to mapBindings is the root slot plus
    // these three entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_image, 1);
    sViewsWithIds.put(R.id.device_serial_tv, 2);
    sViewsWithIds.put(R.id.action_btn, 3);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;
  public ViewDeviceSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewDeviceSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the marker tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root so DataBindingUtil.getBinding can return it.
    this.deviceContainer.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
