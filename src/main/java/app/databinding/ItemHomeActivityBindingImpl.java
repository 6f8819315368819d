/*
 * Concrete binding for item_home_activity that locates the four id-tagged children and the root
 * CardView in the inflated tree and stores them. The layout has no variables, includes or observed
 * fields. invalidateAll sets the dirty mask to 0x1 and requests a rebind, and executeBindings only
 * clears the mask, binding nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ItemHomeActivityBindingImpl extends ItemHomeActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Five slots: 0 is the root, which is found without an id, and ids map to slots 1 to 4. For
    // example, R.id.name goes to slot 3, which is cast to TextView and stored as name.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_parent, 1);
    sViewsWithIds.put(R.id.home_activity_entry_icon, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.timestamp, 4);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  private long mDirtyFlags = -1L;
  public ItemHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding defines, the full-invalidation bit.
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
    return true;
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
