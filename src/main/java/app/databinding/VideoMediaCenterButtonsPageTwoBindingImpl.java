/*
 * Drives four device-control buttons (Menu, Enter, Setup, Subtitle) and a ButtonOthers view from a
 * bound Video device. Setting the device, or invalidating, marks dirty bits and requests a rebind.
 * executeBindings then reads device.getControls() once and sets each button's alpha and
 * clickability depending on whether its control is listed. Clicks come back through
 * _internalCallbackOnClick with a source id fixed in the constructor, which sends the matching
 * control name to device.pressButton. mDirtyFlags is the state shared by the setters and the
 * rebind pass, and it is only read or swapped while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.R;
import app.data.model.device.types.Video;
import app.generated.callback.OnClickListener;
import app.ui.widget.ButtonOthers;

import java.util.List;

public class VideoMediaCenterButtonsPageTwoBindingImpl extends VideoMediaCenterButtonsPageTwoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only btn_other has an explicit id mapping, at slot 5 of the six-slot bindings array; the
        // root and the other four buttons are found through their layout tags at slots 0 to 4.
        sViewsWithIds.put(R.id.btn_other, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public VideoMediaCenterButtonsPageTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array, which the private
        // constructor unpacks by index: Menu 1, Enter 2, Setup 3, Subtitle 4, other 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoMediaCenterButtonsPageTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ButtonOthers) bindings[5]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        // Clears the lookup tags that mapBindings used to find these views, leaving each view's
        // tag slot empty.
        this.btnEnter.setTag(null);
        this.btnMenu.setTag(null);
        this.btnSetup.setTag(null);
        this.btnSubtitle.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        // Runs the first pass before any setter, so with a null device all four buttons start at
        // alpha 0.5 and not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it replaces the all-ones start value, and since
                // executeBindings tests the mask 0x5 it refreshes every button even when no device
                // was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a rebind was requested but
            // executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 carries the device and id 8 the control; any other id returns false so
        // the caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else if (8 == variableId) {
            setControl((app.data.model.device.types.Video.Control) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 is the device bit, one of the two bits in the 0x5 mask, so a device change
            // refreshes all four buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setControl(@Nullable app.data.model.device.types.Video.Control Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so setting only the control requests a rebind but
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setter calls that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video device = mDevice;
        List<Video.Control> deviceControls = null;
        boolean deviceControlsContainsSetup = false;
        boolean deviceControlsContainsSubtitle = false;
        boolean deviceControlsContainsMenu = false;
        boolean deviceControlsContainsEnter = false;
        float btnSetupAlpha = 0f;
        float btnSubtitleAlpha = 0f;
        float btnMenuAlpha = 0f;
        float btnEnterAlpha = 0f;

        // Entered when the device changed (0x1) or a full refresh was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (device != null) {
                    // read device.getControls()
                    deviceControls = device.getControls();
                }

                // A null device or a null controls list leaves all four flags false, so every
                // button ends up at alpha 0.5 and not clickable.
                if (deviceControls != null) {
                    // read device.getControls().contains(Video.Control.Setup)
                    deviceControlsContainsSetup = deviceControls.contains(Video.Control.Setup);
                    // read device.getControls().contains(Video.Control.Subtitle)
                    deviceControlsContainsSubtitle = deviceControls.contains(Video.Control.Subtitle);
                    // read device.getControls().contains(Video.Control.Menu)
                    deviceControlsContainsMenu = deviceControls.contains(Video.Control.Menu);
                    // read device.getControls().contains(Video.Control.Enter)
                    deviceControlsContainsEnter = deviceControls.contains(Video.Control.Enter);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsContainsSetup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsContainsSubtitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsContainsMenu) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsContainsEnter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // buttons for unsupported controls are shown half transparent
                btnSetupAlpha = deviceControlsContainsSetup ? 1.0f : 0.5f;
                btnSubtitleAlpha = deviceControlsContainsSubtitle ? 1.0f : 0.5f;
                btnMenuAlpha = deviceControlsContainsMenu ? 1.0f : 0.5f;
                btnEnterAlpha = deviceControlsContainsEnter ? 1.0f : 0.5f;
        }

        // Example: a device whose controls are [Menu, Enter] gives Menu and Enter alpha 1.0 and
        // makes them clickable, while Setup and Subtitle get 0.5 and ignore taps, so pressButton
        // is reached only for listed controls.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                btnEnter.setAlpha(btnEnterAlpha);
                btnMenu.setAlpha(btnMenuAlpha);
                btnSetup.setAlpha(btnSetupAlpha);
                btnSubtitle.setAlpha(btnSubtitleAlpha);
            }
            // setOnClick attaches the listener and sets the view clickable only when the control
            // is listed; each listener's source id must match its button, so Enter gets 2, Menu 1,
            // Setup 3 and Subtitle 4.
            ViewBindingAdapter.setOnClick(this.btnEnter, mCallback31, deviceControlsContainsEnter);
            ViewBindingAdapter.setOnClick(this.btnMenu, mCallback30, deviceControlsContainsMenu);
            ViewBindingAdapter.setOnClick(this.btnSetup, mCallback32, deviceControlsContainsSetup);
            ViewBindingAdapter.setOnClick(this.btnSubtitle, mCallback33, deviceControlsContainsSubtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDevice into a local once, so a concurrent setDevice cannot make it
        // null between the check and the call.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // control
                Video.Control control = mControl;
                // device
                Video device = mDevice;
                // device != null
                boolean deviceJavaLangObjectNull = (device) != (null);

                // A click while no device is bound is dropped; pressButton receives the control's
                // name() string.
                if((deviceJavaLangObjectNull) && ((Video.Control.Subtitle) != (null))) {
                    // device.pressButton(Video.Control.Subtitle.name())
                    device.pressButton(Video.Control.Subtitle.name());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // control
                Video.Control control = mControl;
                // device
                Video device = mDevice;
                // device != null
                boolean deviceJavaLangObjectNull = (device) != (null);

                if((deviceJavaLangObjectNull) && ((Video.Control.Menu) != (null))) {
                    // device.pressButton(Video.Control.Menu.name())
                    device.pressButton(Video.Control.Menu.name());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // control
                Video.Control control = mControl;
                // device
                Video device = mDevice;
                // device != null
                boolean deviceJavaLangObjectNull = (device) != (null);

                if((deviceJavaLangObjectNull) && ((Video.Control.Setup) != (null))) {
                    // device.pressButton(Video.Control.Setup.name())
                    device.pressButton(Video.Control.Setup.name());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // control
                Video.Control control = mControl;
                // device
                Video device = mDevice;
                // device != null
                boolean deviceJavaLangObjectNull = (device) != (null);

                if((deviceJavaLangObjectNull) && ((Video.Control.Enter) != (null))) {
                    // device.pressButton(Video.Control.Enter.name())
                    device.pressButton(Video.Control.Enter.name());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
