/*
 * Concrete binding for item_josh_chat that finds the layout root and four id-tagged children and
 * hands them to the parent constructor in its field order. With no variables, includes or observed
 * fields, invalidateAll only sets 0x1 and requests a rebind, and executeBindings only clears the
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ItemJoshChatBindingImpl extends ItemJoshChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Ids map to slots 1 to 4, and the root RelativeLayout is slot 0. Slot order is not field
    // order: requestDetails takes slot 4 and responseImage takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.request, 1);
    sViewsWithIds.put(R.id.responseImage, 2);
    sViewsWithIds.put(R.id.response, 3);
    sViewsWithIds.put(R.id.request_details, 4);
  }

  private long mDirtyFlags = -1L;
  public ItemJoshChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills a five-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemJoshChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    // lytParent is the root, so its plain tag is cleared before setRootTag records this binding.
    this.lytParent.setTag(null);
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
