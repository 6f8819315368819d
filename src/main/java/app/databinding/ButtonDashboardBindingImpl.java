/*
 * Turns the three bindable values into view state for the dashboard button. Each setter records
 * its value, sets one dirty bit (0x1 image, 0x2 text, 0x4 active) and requests a rebind, while
 * invalidateAll sets 0x8 to force everything. executeBindings snapshots and clears the bits under
 * the lock, then recomputes only the outputs whose inputs changed. The image drives the drawable,
 * visibility and label padding; the active flag drives the background and text color; the text
 * drives the label.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.R;

import pl.droidsonroids.gif.GifImageView;

public class ButtonDashboardBindingImpl extends ButtonDashboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * The label text view from slot 2, kept here because the parent class has no field for it.
   */
  private final AppCompatTextView mboundView2;

  static {
    sIncludes = null;
    // With no id table, mapBindings finds the root container (slot 0), the image (slot 1) and the
    // label (slot 2) through their binding tags. The constructor clears those tags afterwards.
    sViewsWithIds = null;
  }

  public ButtonDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ButtonDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (GifImageView) bindings[1], (RelativeLayout) bindings[0]);
    this.btnImage.setTag(null);
    this.container.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit just above the three per-variable bits, and it falls within every mask
        // that executeBindings tests.
        mDirtyFlags = 8L;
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
    // 5: buttonImage, 7: buttonText, 2: activeBubble
    if (5 == variableId) {
      setButtonImage((Drawable) variable);
    }
    else if (7 == variableId) {
      setButtonText((String) variable);
    }
    else if (2 == variableId) {
      setActiveBubble((Boolean) variable);
    }
    else {
      // An unknown id leaves every value untouched and returns false, telling the caller this
      // layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setButtonImage(@Nullable Drawable buttonImage) {
    this.mButtonImage = buttonImage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 5 are notified before the rebind is scheduled, so they see the new
    // value even if the views update later.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setButtonText(@Nullable String buttonText) {
    this.mButtonText = buttonText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setActiveBubble(@Nullable Boolean activeBubble) {
    this.mActiveBubble = activeBubble;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and triggers another rebind, so the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Drawable buttonImage = mButtonImage;
    String buttonText = mButtonText;
    Boolean activeBubble = mActiveBubble;
    boolean buttonImageNotNull = false;
    int buttonImageVisibility = 0;
    float buttonTextPaddingStart = 0f;
    Drawable btnImageDrawable = null;
    Drawable containerBackground = null;
    int buttonTextColor = 0;

    // 0x9 matches a new image or the all-bit. For example, after setButtonText alone the flags are
    // 0x2, so this block and the 0xc block are skipped and only the 0xa text block runs.
    if ((dirtyFlags & 0x9L) != 0) {
        buttonImageNotNull = buttonImage != null;
        if (buttonImageNotNull) {
            // These higher bits record which branch each conditional took and exist only in the
            // local copy of the flags.
            dirtyFlags |= 0x20L | 0x2000L;
        }
        else {
            dirtyFlags |= 0x10L | 0x1000L;
        }
        if (buttonImage == null) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        // A null image makes the view GONE, so it takes no space, rather than INVISIBLE.
        buttonImageVisibility = buttonImageNotNull ? View.VISIBLE : View.GONE;
        // without an image the text is indented by a larger start padding
        Resources resources = mboundView2.getResources();
        buttonTextPaddingStart = buttonImage == null
            ? resources.getDimension(R.dimen.margin_large)
            : resources.getDimension(R.dimen.margin_0);
        // the loading animation stands in until an image is set
        btnImageDrawable = buttonImageNotNull
            ? buttonImage
            : AppCompatResources.getDrawable(btnImage.getContext(), R.drawable.josh_loading);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null flag into false, so an unset activeBubble gets the outline
        // capsule background and white text.
        boolean active = ViewDataBinding.safeUnbox(activeBubble);
        if (active) {
            dirtyFlags |= 0x200L | 0x800L;
        }
        else {
            dirtyFlags |= 0x100L | 0x400L;
        }
        containerBackground = AppCompatResources.getDrawable(container.getContext(),
            active ? R.drawable.currently_active_bubble : R.drawable.white_outline_capsule);
        buttonTextColor = getColorFromResource(mboundView2, active ? R.color.grey_22 : R.color.white);
    }
    // Views are changed only after every value is computed, under the same masks, so an update to
    // one variable leaves the views driven by the others as they were.
    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.btnImage, btnImageDrawable);
        this.btnImage.setVisibility(buttonImageVisibility);
        ViewBindingAdapter.setPaddingStart(this.mboundView2, buttonTextPaddingStart);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingAdapter.setBackground(this.container, containerBackground);
        this.mboundView2.setTextColor(buttonTextColor);
    }
    // 0xa covers a text change or the all-bit, and a null text is handed to the adapter unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, buttonText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0. The binding observes no fields and reacts
    // only to its setters.
    return false;
  }
}
