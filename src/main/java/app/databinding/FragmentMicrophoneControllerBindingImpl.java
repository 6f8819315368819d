/*
 * Keeps the microphone controller views in step with a single device model by means of a set of
 * dirty-flag bits. Construction maps the inflated tree into a 21-slot array, clears the marker
 * tags and calls invalidateAll, so the first binding pass applies every value. setDevice and
 * invalidateAll set bits under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits, reads the online state, model, Wi-Fi warning, volume, signal strength
 * and, for one model, the privacy switch, then writes visibility, clickability, enabled state,
 * text, seek progress and alpha. Bit 0x1 and bit 0x2 each lead to the same full update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentMicrophoneControllerBindingImpl extends FragmentMicrophoneControllerBinding {

    /**
     * The layout has no included layouts, so null is what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values take slots 10 through 20. Slots 0 through 9 hold
        // the views the layout marks for binding, which is why exactly those ten have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 10);
        sViewsWithIds.put(R.id.device_image, 11);
        sViewsWithIds.put(R.id.mute_button, 12);
        sViewsWithIds.put(R.id.top_title, 13);
        sViewsWithIds.put(R.id.msg, 14);
        sViewsWithIds.put(R.id.volume_container_layout, 15);
        sViewsWithIds.put(R.id.volume_text, 16);
        sViewsWithIds.put(R.id.volume_container, 17);
        sViewsWithIds.put(R.id.single_tap_layout, 18);
        sViewsWithIds.put(R.id.doubletap_bt, 19);
        sViewsWithIds.put(R.id.bottom_sheet, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces this with
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMicrophoneControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers slots 0 to 20. The resulting array feeds the private constructor,
        // which casts each slot to the type of the field it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMicrophoneControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Once mapping is done, the marker tags on slots 0 to 9 are no longer needed. setRootTag
        // then records this binding on the root view.
        this.doubleTapLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nanoTxt.setTag(null);
        this.singletapBt.setTag(null);
        this.toggleButton.setTag(null);
        this.volume.setTag(null);
        this.volumeAdd.setTag(null);
        this.volumeReduce.setTag(null);
        this.wifiBanner.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it the views would keep their layout defaults until
        // setDevice is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone triggers the whole update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setDevice or invalidateAll call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the same id that setDevice passes to notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.minime.Minime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable app.data.model.device.types.minime.Minime Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The OR keeps a pending 0x2. The lock keeps this update from interleaving with the
            // snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, since the local field count is zero, so a field change
        // never causes a rebind. A changed device value shows only after setDevice or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setDevice that arrives during this
        // pass sets a fresh bit and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxStringDeviceSignalStrengthInt = null;
        app.data.model.device.types.minime.Minime device = mDevice;
        float deviceOnlinefloat0f = 0f;
        boolean deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox = false;
        java.lang.String deviceModel = null;
        boolean deviceModelEqualsJoshNano = false;
        boolean deviceModelEqualsJoshMicro = false;
        int deviceModelEqualsJoshMicroViewVISIBLEViewGONE = 0;
        boolean deviceWifiWarningNotNullDeviceWifiWarningIsEmpty = false;
        int deviceWifiWarningNotNullDeviceWifiWarningIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String deviceWifiWarning = null;
        int deviceVolumeGetAndroidXDatabindingViewDataBindingSafeUnboxInt = 0;
        int deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxInt = 0;
        boolean deviceModelEqualsJoshNanoDevicePrivacySwitch = false;
        int deviceModelEqualsJoshNanoDevicePrivacySwitchViewVISIBLEViewGONE = 0;
        boolean devicePrivacySwitch = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device every value keeps its default: offline, null model, null
                // warning, volume 0 and signal strength 0. The signal text is then formatted with
                // 0, and alpha becomes 0.5.
                if (device != null) {
                    // read device.online
                    deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox = device.getOnline();
                    // read device.model
                    deviceModel = device.getModel();
                    // read device.wifiWarning
                    deviceWifiWarning = device.getWifiWarning();
                    // read device.volume
                    deviceVolumeGetAndroidXDatabindingViewDataBindingSafeUnboxInt = device.getVolume();
                    // read device.signalStrength
                    deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxInt = device.getSignalStrength();
                }


                // Records which online branch was taken. Of the branch bits set in this pass, only
                // 0x200 is read again later.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read device.online ? 1.0f : 0.5f
                        deviceOnlinefloat0f = (deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox) ? (1.0f) : (0.5f);
                        // read @string/signal_strength
                        deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxStringDeviceSignalStrengthInt = mboundView4.getResources().getString(R.string.signal_strength, deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxInt);
                // A null model leaves both comparisons false. That hides the double-tap layout and
                // the privacy text.
                if (deviceModel != null) {
                    // read device.model.equals("Josh Nano")
                    deviceModelEqualsJoshNano = deviceModel.equals("Josh Nano");
                    // read device.model.equals("Josh Micro")
                    deviceModelEqualsJoshMicro = deviceModel.equals("Josh Micro");
                }


                // Sets 0x200 only when the model equals the first string compared above. That bit
                // gates the privacy switch read further down.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(deviceModelEqualsJoshNano) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The Micro branch bit is only recorded. The visibility itself comes from the
                // ternary that follows: VISIBLE for a match, GONE otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(deviceModelEqualsJoshMicro) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read device.model.equals("Josh Micro") ? View.VISIBLE : View.GONE
                    deviceModelEqualsJoshMicroViewVISIBLEViewGONE = ((deviceModelEqualsJoshMicro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null warning leaves isEmpty false, so the banner is shown. Only a non-null
                // empty string hides it: null gives VISIBLE, while "" gives GONE.
                if (deviceWifiWarning != null) {
                    // read device.wifiWarning.isEmpty()
                    deviceWifiWarningNotNullDeviceWifiWarningIsEmpty = deviceWifiWarning.isEmpty();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(deviceWifiWarningNotNullDeviceWifiWarningIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read device.wifiWarning.isEmpty() ? View.GONE : View.VISIBLE
                    deviceWifiWarningNotNullDeviceWifiWarningIsEmptyViewGONEViewVISIBLE = ((deviceWifiWarningNotNullDeviceWifiWarningIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The privacy switch is read only when the model matched the string that set 0x200. For
        // every other model, devicePrivacySwitch stays false.
        if ((dirtyFlags & 0x200L) != 0) {



                if (device != null) {
                    // read device.privacySwitch
                    devicePrivacySwitch = device.getPrivacySwitch();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {



                    // Combines model and switch. Any other model yields false whatever the switch
                    // says, so nanoTxt becomes VISIBLE only when both hold.
                    deviceModelEqualsJoshNanoDevicePrivacySwitch = devicePrivacySwitch;
                    // read device.model.equals("Josh Nano") ? device.privacySwitch : false
                    deviceModelEqualsJoshNanoDevicePrivacySwitch = ((deviceModelEqualsJoshNano) ? (deviceModelEqualsJoshNanoDevicePrivacySwitch) : (false));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(deviceModelEqualsJoshNanoDevicePrivacySwitch) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read device.model.equals("Josh Nano") ? device.privacySwitch : false ? View.VISIBLE : View.GONE
                    deviceModelEqualsJoshNanoDevicePrivacySwitchViewVISIBLEViewGONE = ((deviceModelEqualsJoshNanoDevicePrivacySwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view write happens after all values are computed, and the whole batch runs
            // whenever either bit 0x1 or bit 0x2 was set.
            this.doubleTapLayout.setVisibility(deviceModelEqualsJoshMicroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceSignalStrengthGetAndroidXDatabindingViewDataBindingSafeUnboxStringDeviceSignalStrengthInt);
            this.nanoTxt.setVisibility(deviceModelEqualsJoshNanoDevicePrivacySwitchViewVISIBLEViewGONE);
            // When offline, the tap button and both volume steppers become unclickable and the
            // toggle group is disabled. The seek bar still receives the volume.
            this.singletapBt.setClickable(deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox);
            this.toggleButton.setEnabled(deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volume, deviceVolumeGetAndroidXDatabindingViewDataBindingSafeUnboxInt);
            this.volumeAdd.setClickable(deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox);
            this.volumeReduce.setClickable(deviceOnlineAndroidXDatabindingViewDataBindingSafeUnbox);
            this.wifiBanner.setVisibility(deviceWifiWarningNotNullDeviceWifiWarningIsEmptyViewGONEViewVISIBLE);
            // setAlpha exists from API level 11 onward. Alpha is 1.0 when online and 0.5 when
            // offline, which dims the whole root layout.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(deviceOnlinefloat0f);
            }
        }
    }
    /* dirty flags:
        0x1L: device
        0x2L: invalidate all
        0x4L / 0x8L: device.model.equals("Josh Micro") false / true
        0x10L / 0x20L: device.wifiWarning.isEmpty() false / true
        0x40L / 0x80L: device.online false / true
        0x100L / 0x200L: device.model.equals("Josh Nano") false / true
        0x400L / 0x800L: device.model.equals("Josh Nano") ? device.privacySwitch : false, false / true
    */
}
