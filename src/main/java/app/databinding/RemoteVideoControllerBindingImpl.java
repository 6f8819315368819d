/*
 * Turns a Video device's state into visibility, clickability, alpha and icon settings for the
 * video remote controller views. setDevice or invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads the
 * device once and writes every derived value in one pass. Bits 0x1 (device changed) and 0x2 (full
 * invalidation) together form the 0x3 mask that gates each step; of the higher bits, only
 * 0x2000000 is read again, and the rest just record which branch each condition took.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model.device.types.AV;
import app.data.model.device.types.Video;
import app.ui.widget.DpadTap;

import com.google.android.material.card.MaterialCardView;

public class RemoteVideoControllerBindingImpl extends RemoteVideoControllerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are ids for views that are referenced but not bound; they take slots 11 through
        // 22. The root and the bound views, found by their layout tags, fill slots 0 through 10,
        // which gives the 23-slot array below.
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.swipe, 12);
        sViewsWithIds.put(R.id.shine_horizontal, 13);
        sViewsWithIds.put(R.id.shine_vertical, 14);
        sViewsWithIds.put(R.id.ava_voice_panel, 15);
        sViewsWithIds.put(R.id.power_alternative, 16);
        sViewsWithIds.put(R.id.ava_mic, 17);
        sViewsWithIds.put(R.id.ava_scenes, 18);
        sViewsWithIds.put(R.id.cardContainer, 19);
        sViewsWithIds.put(R.id.buttons_container, 20);
        sViewsWithIds.put(R.id.source_bar, 21);
        sViewsWithIds.put(R.id.sources, 22);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This view's visibility is bound, but the superclass does not expose it, so it is kept here
     * from slot 5.
     */
    @NonNull
    private final RelativeLayout powerPanel;

    public RemoteVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RemoteVideoControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[17]
                , (ImageButton) bindings[18]
                , (RelativeLayout) bindings[15]
                , (MaterialCardView) bindings[20]
                , (FrameLayout) bindings[19]
                , (Button) bindings[8]
                , (SwitchCompat) bindings[16]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (SwitchCompat) bindings[2]
                , (Button) bindings[9]
                , (View) bindings[13]
                , (View) bindings[14]
                , (RelativeLayout) bindings[21]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[22]
                , (DpadTap) bindings[12]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (ImageButton) bindings[6]
        );
        // Each bound view's lookup tag is cleared once mapping is done; the id-only views in slots
        // 11 through 22 are left alone.
        this.leftSourceButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.powerPanel = (RelativeLayout) bindings[5];
        this.powerPanel.setTag(null);
        this.powerAlternativeContainer.setTag(null);
        this.powerBar.setTag(null);
        this.powerSwitch.setTag(null);
        this.rightSourceButton.setTag(null);
        this.sourceButtonsContainer.setTag(null);
        this.swipeContainer.setTag(null);
        this.titleAlternative.setTag(null);
        this.volumeControl.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything stale on its own, so the first pass runs even before
            // setDevice is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, the device property, is accepted; the cast throws ClassCastException for a
        // non-Video value, and any other id returns false.
        if (10 == variableId) {
            setDevice((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable Video Device) {
        // The field is written before the dirty bit so the pass triggered by requestRebind reads
        // the new device; notifyPropertyChanged(10) also tells listeners on this binding that the
        // device changed.
        this.mDevice = Device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setDevice that arrives
            // mid-pass sets bit 0x1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The device is read once into a local so every value in this pass comes from the same
        // object, even if setDevice runs concurrently.
        Video device = mDevice;
        boolean deviceOnline = false;
        boolean devicePowerDisabled = false;
        boolean deviceMute = false;
        long deviceSrcDeviceID = 0;
        AV.VolumeMode deviceVolumeMode = null;
        boolean deviceNavControlEnabled = false;
        boolean hasSrcDevice = false;
        boolean volumeContinuous = false;
        Drawable volumeDrawable = null;
        int powerSwitchVisibility = 0;
        int titleAlternativeVisibility = 0;
        int powerBarVisibility = 0;
        int sourceButtonsContainerVisibility = 0;
        float volumeAlpha = 0f;
        int sourceButtonVisibility = 0;
        int powerAlternativeContainerVisibility = 0;
        int powerPanelVisibility = 0;
        int swipeContainerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                deviceOnline = device.getOnline();
                devicePowerDisabled = device.getPowerDisabled();
                deviceMute = device.getMute();
                deviceSrcDeviceID = device.getSrcDeviceID();
                deviceVolumeMode = device.getVolumeMode();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (deviceOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (devicePowerDisabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (deviceMute) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // INVISIBLE rather than GONE keeps the switch's space in the layout when power control
            // is disabled.
            powerSwitchVisibility = ((devicePowerDisabled) ? (View.INVISIBLE) : (View.VISIBLE));
            // A muted device gets the muted icon; the drawable is loaded with the volume button's
            // own context so theme attributes resolve against it.
            volumeDrawable = AppCompatResources.getDrawable(volumeControl.getContext(), ((deviceMute) ? (R.drawable.ic_volume_muted) : (R.drawable.ic_av_ctrl_vol_icon)));
            // -1 means no source device is assigned
            hasSrcDevice = (deviceSrcDeviceID) != (-1);
            // Only the Continuous mode counts; a null mode, as with a null device, yields false,
            // so the volume button is dimmed to 0.5 alpha and made unclickable.
            volumeContinuous = (deviceVolumeMode) == (AV.VolumeMode.Continuous);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasSrcDevice) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (volumeContinuous) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            titleAlternativeVisibility = ((hasSrcDevice) ? (View.GONE) : (View.VISIBLE));
            powerBarVisibility = ((hasSrcDevice) ? (View.VISIBLE) : (View.GONE));
            sourceButtonsContainerVisibility = ((hasSrcDevice) ? (View.VISIBLE) : (View.INVISIBLE));
            volumeAlpha = ((volumeContinuous) ? (1.0f) : (0.5f));
        }
        // Bit 0x2000000 is set only on the hasSrcDevice branch above, so the nav-control flag is
        // read only when a source device is assigned.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (device != null) {
                deviceNavControlEnabled = device.getNavControlEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an online device with srcDeviceID 7 gets visible source buttons; an offline
            // device, or ID -1, hides them with INVISIBLE so they keep their space.
            boolean onlineWithSrcDevice = deviceOnline && hasSrcDevice;
            // powerPanel and powerAlternativeContainer exclude each other: the panel shows when
            // power is disabled or a source device exists, and the alternative container shows
            // otherwise.
            boolean showPowerPanel = devicePowerDisabled || hasSrcDevice;
            if ((dirtyFlags & 0x3L) != 0) {
                if (onlineWithSrcDevice) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showPowerPanel) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            sourceButtonVisibility = ((onlineWithSrcDevice) ? (View.VISIBLE) : (View.INVISIBLE));
            powerAlternativeContainerVisibility = ((showPowerPanel) ? (View.GONE) : (View.VISIBLE));
            powerPanelVisibility = ((showPowerPanel) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Covers the case where no source device is assigned, so the swipe container ends up
            // INVISIBLE.
            if (!hasSrcDevice) {
                deviceNavControlEnabled = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (deviceNavControlEnabled) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            swipeContainerVisibility = ((deviceNavControlEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftSourceButton.setVisibility(sourceButtonVisibility);
            this.powerPanel.setVisibility(powerPanelVisibility);
            this.powerAlternativeContainer.setVisibility(powerAlternativeContainerVisibility);
            this.powerBar.setVisibility(powerBarVisibility);
            this.powerSwitch.setVisibility(powerSwitchVisibility);
            this.rightSourceButton.setVisibility(sourceButtonVisibility);
            this.sourceButtonsContainer.setVisibility(sourceButtonsContainerVisibility);
            this.swipeContainer.setVisibility(swipeContainerVisibility);
            this.titleAlternative.setVisibility(titleAlternativeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.volumeControl, volumeDrawable);
            this.volumeControl.setClickable(volumeContinuous);
            // View.setAlpha exists from API 11, so the alpha is applied only when the build SDK
            // level reaches it.
            if (getBuildSdkInt() >= 11) {
                this.volumeControl.setAlpha(volumeAlpha);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
