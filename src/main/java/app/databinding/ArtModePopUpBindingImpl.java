/*
 * Builds the art_mode_pop_up binding by collecting the root card and its three id-bearing text
 * views into a four-slot array and passing them to the parent constructor. The layout has no
 * variables or expressions, so the dirty flag only reports whether a rebind pass is pending, and
 * each pass just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

public class ArtModePopUpBindingImpl extends ArtModePopUpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_on, 1);
    sViewsWithIds.put(R.id.txt_off, 2);
    sViewsWithIds.put(R.id.txt_artmode, 3);
  }

  public ArtModePopUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ArtModePopUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root card in slot 0 becomes panel. The text views arrive in reverse: slot 3
    // (txt_artmode) feeds txtArtmode and slot 1 (txt_on) feeds txtOn.
    super(bindingComponent, root, 0, (OptRoundCardView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.panel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses. hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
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
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
