/*
 * Concrete binding for view_sensor. It collects the root and seven named views through
 * mapBindings, passes the named ones to the base class and keeps the root privately. The
 * parentView variable is only stored, never pushed into a view, so executeBindings just clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewSensorBindingImpl extends ViewSensorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings. Slot 0 is the unnamed root, so the count 8
    // covers the root plus these seven ids.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon_container, 2);
    sViewsWithIds.put(R.id.sensor_icon, 3);
    sViewsWithIds.put(R.id.sensor_container, 4);
    sViewsWithIds.put(R.id.text, 5);
    sViewsWithIds.put(R.id.state_icon, 6);
    sViewsWithIds.put(R.id.subtext, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewSensorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order: for instance text is slot 5
    // and subtext slot 7. A new id must therefore be added both here and in the table above.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
    );
    // The root RelativeLayout has no id in the table, so it is kept here rather than exposed as a
    // public field.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 as the full-rebind flag. setParentView never touches the flags, so after
        // executeBindings only this method makes hasPendingBindings true again.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the parentView variable, so callers can tell whether
    // this layout accepts a given variable.
    boolean variableSet = true;
    // 24 is the generated id of the parentView variable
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
    // Only stores the view. No rebind is requested and no property change is announced, so nothing
    // observing this binding is notified.
    this.mParentView = ParentView;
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
