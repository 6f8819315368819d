/*
 * Concrete binding for media-center page two that turns the bound Video device into button states
 * and click actions. setDevice and setControl OR bits into mDirtyFlags and request a rebind. When
 * the device bit or the invalidate-all bit is set, executeBindings swaps the mask to zero and
 * recomputes opacity and clickability for the keyboard, setup and subtitle views. Setup and
 * subtitle clicks come back through _internalCallbackOnClick, which reads mDevice at click time
 * and presses the matching control.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.R;
import app.data.model.device.types.Video;

import java.util.List;

public class CinemaRemoteMediaCenterButtonsPageTwoBindingImpl extends CinemaRemoteMediaCenterButtonsPageTwoBinding implements app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 8 are views located by id. Slots 0 to 3 are the root, the keyboard button, the
    // setup label and the subtitle label, which carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.keyboard_icon, 4);
    sViewsWithIds.put(R.id.scripts_button, 5);
    sViewsWithIds.put(R.id.scripts, 6);
    sViewsWithIds.put(R.id.setup_button, 7);
    sViewsWithIds.put(R.id.subtitle_button, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback29;
  private final View.OnClickListener mCallback28;

  public CinemaRemoteMediaCenterButtonsPageTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CinemaRemoteMediaCenterButtonsPageTwoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        );
    this.keyboardButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setup.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new app.generated.callback.OnClickListener(this, 2);
    // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the setup
    // label, and 2 (mCallback29) for the subtitle label.
    mCallback28 = new app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than 10 or 8, telling the caller the variable does not belong
    // to this layout.
    if (10 == variableId) {
      setDevice((Video) variable);
    }
    else if (8 == variableId) {
      setControl((Video.Control) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDevice(@Nullable Video Device) {
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setControl(@Nullable Video.Control Control) {
    this.mControl = Control;
    synchronized(this) {
      // Bit 0x2 lies outside the 0x5 mask in executeBindings, so a control change schedules a pass
      // that updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.data.model.device.types.Video device = mDevice;
    List<Video.Control> controls = null;
    boolean deviceKeyboardEnabled = false;
    boolean controlsContainsSetup = false;
    boolean controlsContainsSubtitle = false;
    float keyboardButtonAlpha = 0;
    float setupAlpha = 0;
    float subtitleAlpha = 0;

    // 0x5 joins the device bit and the invalidate-all bit. For example, a device with
    // keyboardEnabled false and controls [Setup] gives keyboard alpha 0.5, setup alpha 1.0 and
    // subtitle alpha 0.5.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null device leaves keyboardEnabled false and controls null, so every derived flag
        // stays false and every alpha falls to 0.5.
        if (device != null) {
            // read device.keyboardEnabled
            deviceKeyboardEnabled = device.getKeyboardEnabled();
            // read device.controls
            controls = device.getControls();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (deviceKeyboardEnabled) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read device.keyboardEnabled ? 1.0f : 0.5f
        keyboardButtonAlpha = ((deviceKeyboardEnabled) ? (1.0f) : (0.5f));
        if (controls != null) {
            // read controls.contains(Control.Setup)
            controlsContainsSetup = controls.contains(Video.Control.Setup);
            // read controls.contains(Control.Subtitle)
            controlsContainsSubtitle = controls.contains(Video.Control.Subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (controlsContainsSetup) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (controlsContainsSubtitle) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read controls.contains(Control.Setup) ? 1.0f : 0.5f
        setupAlpha = ((controlsContainsSetup) ? (1.0f) : (0.5f));
        // read controls.contains(Control.Subtitle) ? 1.0f : 0.5f
        subtitleAlpha = ((controlsContainsSubtitle) ? (1.0f) : (0.5f));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Alpha is applied only on API 11 and above; older platforms skip it but still get the
        // clickable states below.
        if (getBuildSdkInt() >= 11) {
            this.keyboardButton.setAlpha(keyboardButtonAlpha);
            this.setup.setAlpha(setupAlpha);
            this.subtitle.setAlpha(subtitleAlpha);
        }
        // Keyboard enablement is expressed only through alpha and the clickable flag; no listener
        // is attached to this view here.
        this.keyboardButton.setClickable(deviceKeyboardEnabled);
        // setOnClick installs the listener and then sets clickable to the flag, so a device
        // lacking Setup keeps the listener but taps on the label are ignored.
        ViewBindingAdapter.setOnClick(this.setup, mCallback28, controlsContainsSetup);
        ViewBindingAdapter.setOnClick(this.subtitle, mCallback29, controlsContainsSubtitle);
    }
  }

  // sourceId 1: setup button, sourceId 2: subtitle button
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        app.data.model.device.types.Video.Control control = mControl;
        // mDevice is read once at click time, so the press goes to whichever device is bound then,
        // and a null device makes the tap do nothing.
        app.data.model.device.types.Video device = mDevice;
        if (device != null && Video.Control.Setup != null) {
            // The control is sent as its enum constant's name string.
            device.pressButton(Video.Control.Setup.name());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        app.data.model.device.types.Video.Control control = mControl;
        app.data.model.device.types.Video device = mDevice;
        if (device != null && Video.Control.Subtitle != null) {
            // Same path as setup, sending the Subtitle constant's name.
            device.pressButton(Video.Control.Subtitle.name());
        }
        break;
      }
    }
  }
  // dirty flags: 0x1 device, 0x2 control, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
