/*
 * Binds the screensaver selector toolbar and drives the included button binding held in
 * previewBtn. The constructor registers that child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so parent and child stay in step. On a
 * full pass, executeBindings loads the preview string from resources, hands it to the button, then
 * runs the button's own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public class ToolbarScreensaverSelectorBindingImpl extends ToolbarScreensaverSelectorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven view slots; slot 1 holds the include of button_standard, whose binding is placed in
    // slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"button_standard"},
            new int[] {2},
            new int[] {R.layout.button_standard});
    // Ids for the remaining plain views, slots 3 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.navigation_back, 3);
    sViewsWithIds.put(R.id.nav_icon, 4);
    sViewsWithIds.put(R.id.navigation_bar_space, 5);
    sViewsWithIds.put(R.id.navigation_bar_title, 6);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ToolbarScreensaverSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolbarScreensaverSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the included binding is watched as local field 0, the id that
    // onFieldChange expects.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (app.databinding.ButtonStandardBinding) bindings[2]
        );
    this.browserNavigationBar.setTag(null);
    // Slot 1 is the layout that holds the include; its tag is cleared like the others.
    this.rootLayout = (android.widget.RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Registers previewBtn as a child, so the changes it reports reach onFieldChange with local id
    // 0.
    setContainedBinding(this.previewBtn);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too; otherwise its own bindings would stay stale after a full
    // invalidate here.
    previewBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, so callers need only ask the parent.
    if (previewBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the child binding observes under the same lifecycle as this
    // one.
    previewBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePreviewBtn((app.databinding.ButtonStandardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePreviewBtn(app.databinding.ButtonStandardBinding PreviewBtn, int fieldId) {
    // Field id 0 from the child sets bit 0x1, which marks this binding pending; executeBindings
    // sets the text only for 0x2 but still calls executeBindingsOn for the child.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfRootGetResourcePreview = null;

    // Bit 0x2 is set only by invalidateAll, so the resource string is looked up on full passes,
    // not on child changes.
    if ((dirtyFlags & 0x2L) != 0) {



        // read getRoot().getResources().getString(R.string.preview)
        stringValueOfRootGetResourcePreview = getRoot().getResources().getString(R.string.preview);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.previewBtn.setBtnText(stringValueOfRootGetResourcePreview);
    }
    // Runs after setBtnText, so the child's pending bindings include the new text.
    executeBindingsOn(previewBtn);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): previewBtn
      flag 1 (0x2L): null
  flag mapping end*/
}
