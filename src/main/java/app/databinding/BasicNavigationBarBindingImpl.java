/*
 * Builds the navigation bar binding by gathering the root and five id-bearing children into a
 * six-slot array and handing them to the parent constructor. The layout has no variables, so the
 * single dirty bit only signals a pending pass. executeBindings clears that bit without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class BasicNavigationBarBindingImpl extends BasicNavigationBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which cast in the constructor receives each view. Slot 0 is left
    // for the root.
    sViewsWithIds.put(R.id.navigation_back, 1);
    sViewsWithIds.put(R.id.nav_icon, 2);
    sViewsWithIds.put(R.id.navigation_bar_space, 3);
    sViewsWithIds.put(R.id.navigation_bar_title, 4);
    sViewsWithIds.put(R.id.navigation_bar_image, 5);
  }

  public BasicNavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BasicNavigationBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so slot 2 (nav_icon) is
    // passed before slot 1 (navigation_back).
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[2], (FrameLayout) bindings[1], (AppCompatImageView) bindings[5], (Space) bindings[3], (TextView) bindings[4]);
    // Clears the root's tag after mapBindings has read it, and setRootTag then links the root to
    // this binding.
    this.browserNavigationBar.setTag(null);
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
        // There is nothing to apply, so a pass only marks the binding clean for
        // hasPendingBindings.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
