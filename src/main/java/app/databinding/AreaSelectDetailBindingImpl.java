/*
 * Builds the area_select_detail binding by walking the inflated tree once and collecting the root
 * plus ten id-bearing views into an eleven-slot array. It then hands those views to the abstract
 * parent in the order of the parent's constructor. The layout declares no variables or
 * expressions, so the dirty flag only records whether a rebind pass is pending, and
 * executeBindings has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class AreaSelectDetailBindingImpl extends AreaSelectDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * the single bit 1.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
    // mapBindings fills itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicatorone, 1);
    sViewsWithIds.put(R.id.indicatortwo, 2);
    sViewsWithIds.put(R.id.indicatorthree, 3);
    sViewsWithIds.put(R.id.indicatorfour, 4);
    sViewsWithIds.put(R.id.room_icon, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.state_icon, 7);
    sViewsWithIds.put(R.id.devices_container, 8);
    sViewsWithIds.put(R.id.devices_indicator, 9);
    sViewsWithIds.put(R.id.devices_rv, 10);
  }

  public AreaSelectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AreaSelectDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices come from sViewsWithIds, so changing that table without changing these casts
    // would give a field the wrong view. For example, slot 8 is devices_container and goes to
    // devicesContainer.
    super(bindingComponent, root, 0, (LinearLayout) bindings[8], (View) bindings[9], (RecyclerView) bindings[10], (View) bindings[4], (View) bindings[1], (View) bindings[3], (View) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (TextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it, and setRootTag then links the root view
    // to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, because the layout has no expression whose view
        // property needs updating.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
