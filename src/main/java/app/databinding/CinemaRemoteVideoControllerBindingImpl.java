/*
 * Binds a Video device, a parent ViewGroup and a GPT flag onto the cinema remote layout. Each
 * observed setter stores its value, ORs one bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes a snapshot of the flags and clears them. It
 * derives visibility, clickability and alpha values from the device's controls, layout, art mode,
 * power flag and metadata, and applies only the view groups whose input bits were set. Bit 0x20
 * means "invalidate everything", so the group masks 0x21, 0x22 and 0x29 each pair one input bit
 * with it, and the constructor wires every view before invalidateAll schedules the first full
 * pass.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.data.model.device.types.Video;
import app.ui.views.BindingAdapterKt;

import java.util.List;

public class CinemaRemoteVideoControllerBindingImpl extends CinemaRemoteVideoControllerBinding  {

    /**
     * Null because no included layouts need to be mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings locates by resource id, each given a fixed slot from 27 to 40; the 41
     * slots passed to mapBindings cover these plus the tagged views in slots 0 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_bar, 27);
        sViewsWithIds.put(R.id.title_tv, 28);
        sViewsWithIds.put(R.id.power_button, 29);
        sViewsWithIds.put(R.id.video_multiuse_container, 30);
        sViewsWithIds.put(R.id.metadata_image, 31);
        sViewsWithIds.put(R.id.progress_container, 32);
        sViewsWithIds.put(R.id.metadata_elapsed_bar, 33);
        sViewsWithIds.put(R.id.channel_keys, 34);
        sViewsWithIds.put(R.id.digit_keys, 35);
        sViewsWithIds.put(R.id.digitPound, 36);
        sViewsWithIds.put(R.id.devices_button, 37);
        sViewsWithIds.put(R.id.mic_button, 38);
        sViewsWithIds.put(R.id.scenes_button, 39);
        sViewsWithIds.put(R.id.cinema_buttons_container, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three blur views and the RelativeLayout below are updated by executeBindings (blur
     * radius and duration visibility) but have no public field, so they are reachable only through
     * these private references.
     */
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView25;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 41-slot array from the binding tags
     * and sViewsWithIds; the private constructor below consumes that array.
     */
    public CinemaRemoteVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass in its parameter order; if a slot in the layout
     * holds a different view type, the cast throws ClassCastException here.
     */
    private CinemaRemoteVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding tracks no observable objects, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageButton) bindings[37]
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Clears the tag that mapBindings used to find each bound view, so that the tag does not
        // stay on the view after binding.
        this.artModeContainer.setTag(null);
        this.chDown.setTag(null);
        this.chUp.setTag(null);
        this.digitContainer.setTag(null);
        this.digitEight.setTag(null);
        this.digitFive.setTag(null);
        this.digitFour.setTag(null);
        this.digitNine.setTag(null);
        this.digitOne.setTag(null);
        this.digitSeven.setTag(null);
        this.digitSix.setTag(null);
        this.digitThree.setTag(null);
        this.digitTwo.setTag(null);
        this.digitZero.setTag(null);
        this.keyboardButton.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (eightbitlab.com.blurview.BlurView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (eightbitlab.com.blurview.BlurView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (eightbitlab.com.blurview.BlurView) bindings[9];
        this.mboundView9.setTag(null);
        this.metadataContainer.setTag(null);
        this.metadataElapsedText.setTag(null);
        this.metadataGptButton.setTag(null);
        this.metadataImageContainer.setTag(null);
        this.metadataRemainingText.setTag(null);
        this.metadataText.setTag(null);
        this.powerButtonContainer.setTag(null);
        // Associates this binding with the root view so later lookups of the binding from that
        // root return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is bit 0x20, which is part of every group mask (0x21, 0x22, 0x29), so the
                // next pass applies every group even if no variable has changed. Assignment is
                // enough because this bit already covers all groups.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for the five ids handled below; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast throws ClassCastException if the caller passes a value of the wrong type
            // for this id.
            setDevice((app.data.model.device.types.Video) variable);
        }
        else if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else if (6 == variableId) {
            // The button layout and control variables are accepted here, but their setters below
            // set no dirty bit.
            setButtonLayout((app.data.model.device.types.Video.ButtonLayout) variable);
        }
        else if (15 == variableId) {
            setGptEnabled((java.lang.Boolean) variable);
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
        // The field is written before the bit is set. executeBindings reads mDevice after clearing
        // the flags, so a device set in the middle of a pass sets 0x1 again and triggers another
        // pass.
        this.mDevice = Device;
        synchronized(this) {
            // 0x1 is the device bit. Combined with 0x20 it forms mask 0x21, which gates almost
            // every view update, and it is also part of mask 0x29 for the GPT button.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the device property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // 0x2 feeds only mask 0x22, the blur-radius group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setButtonLayout(@Nullable app.data.model.device.types.Video.ButtonLayout ButtonLayout) {
        // Only stores the field: no dirty bit is set, no notification is sent and no rebind is
        // requested, so this call alone schedules no pass.
        this.mButtonLayout = ButtonLayout;
    }
    @Override
    public void setGptEnabled(@Nullable java.lang.Boolean GptEnabled) {
        this.mGptEnabled = GptEnabled;
        synchronized(this) {
            // 0x8 feeds only mask 0x29, so a change here updates the GPT button without touching
            // the other views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setControl(@Nullable app.data.model.device.types.Video.Control Control) {
        // Like setButtonLayout, only stores the field without marking the binding dirty.
        this.mControl = Control;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observable to track, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock; a setter that runs while this
        // pass is computing sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // inputs even if a setter runs during it.
        Video device = mDevice;
        ViewGroup parentView = mParentView;
        java.lang.Boolean gptEnabled = mGptEnabled;
        // These defaults apply when device is null. Every boolean stays false, so all keys get
        // alpha 0.5 and are not clickable, the power button stays VISIBLE and the digit container
        // becomes GONE.
        boolean devicePowerDisabled = false;
        boolean deviceArtMode = false;
        boolean deviceKeyboardEnabled = false;
        Video.ButtonLayout deviceLayout = null;
        List<Video.Control> deviceControls = null;
        boolean deviceLayoutSatCable = false;
        boolean deviceLayoutTvTuner = false;
        boolean deviceOn = false;
        boolean deviceControlsDigit0 = false;
        boolean deviceControlsDigit1 = false;
        boolean deviceControlsDigit2 = false;
        boolean deviceControlsDigit3 = false;
        boolean deviceControlsDigit4 = false;
        boolean deviceControlsDigit5 = false;
        boolean deviceControlsDigit6 = false;
        boolean deviceControlsDigit7 = false;
        boolean deviceControlsDigit8 = false;
        boolean deviceControlsDigit9 = false;
        boolean deviceControlsChannelUp = false;
        boolean deviceControlsChannelDown = false;
        float digit0Alpha = 0f;
        float digit1Alpha = 0f;
        float digit2Alpha = 0f;
        float digit3Alpha = 0f;
        float digit4Alpha = 0f;
        float digit5Alpha = 0f;
        float digit6Alpha = 0f;
        float digit7Alpha = 0f;
        float digit8Alpha = 0f;
        float digit9Alpha = 0f;
        float chUpAlpha = 0f;
        float chDownAlpha = 0f;
        float keyboardAlpha = 0f;
        int powerButtonVisibility = 0;
        Video.Metadata deviceMetadata = null;
        java.lang.Long deviceMetadataStartTime = null;
        java.lang.Long deviceMetadataDuration = null;
        java.lang.String deviceMetadataArtwork = null;
        boolean deviceMetadataMetadata = false;
        java.lang.String deviceMetadataTitle = null;
        boolean deviceMetadataTitleNotNull = false;
        int metaTimeVisibility = 0;
        int metaDurationVisibility = 0;
        int metaImageVisibility = 0;
        int metaContainerVisibility = 0;
        int metaTextVisibility = 0;
        boolean gptEnabledUnboxed = false;
        boolean digitsShown = false;
        boolean artModeOn = false;
        boolean gptShown = false;
        int digitContainerVisibility = 0;
        int artModeVisibility = 0;
        int gptVisibility = 0;

        // The outer mask 0x29 includes a GPT-only change because the GPT button needs the metadata
        // title; the nested 0x21 block limits the remaining device reads to device changes or a
        // full invalidation.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (device != null) {
                    // read device.powerDisabled
                    devicePowerDisabled = device.getPowerDisabled();
                    // read device.artMode
                    deviceArtMode = device.getArtMode();
                    // read device.keyboardEnabled
                    deviceKeyboardEnabled = device.getKeyboardEnabled();
                    // read device.layout
                    deviceLayout = device.getLayout();
                    // read device.controls
                    deviceControls = device.getControls();
                }
                // Bits above 0x20 are set only on the local copy and record which branch each
                // condition took. Later lazy reads test some of them: 0x8000 for art mode on,
                // 0x400 for a layout that is not SatCable, and 0x2000000 for a title that is
                // present.
                if((dirtyFlags & 0x21L) != 0) {
                    if(devicePowerDisabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceArtMode) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceKeyboardEnabled) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                // read device.powerDisabled ? View.GONE : View.VISIBLE
                powerButtonVisibility = ((devicePowerDisabled) ? View.GONE : View.VISIBLE);
                // read device.keyboardEnabled ? 1.0f : 0.5f
                keyboardAlpha = ((deviceKeyboardEnabled) ? 1.0f : 0.5f);
                // read device.layout == Video.ButtonLayout.SatCable
                deviceLayoutSatCable = (deviceLayout) == (Video.ButtonLayout.SatCable);
                // Bit 0x800 marks SatCable and 0x400 marks any other layout; 0x400 later gates the
                // TvTuner comparison, so that test runs only when this one failed.
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceLayoutSatCable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null controls list leaves all twelve flags false; an empty list gives the same
                // result, so every key is dimmed and unclickable.
                if (deviceControls != null) {
                    deviceControlsDigit0 = deviceControls.contains(Video.Control.Digit0);
                    deviceControlsChannelUp = deviceControls.contains(Video.Control.ChannelUp);
                    deviceControlsDigit9 = deviceControls.contains(Video.Control.Digit9);
                    deviceControlsDigit8 = deviceControls.contains(Video.Control.Digit8);
                    deviceControlsDigit2 = deviceControls.contains(Video.Control.Digit2);
                    deviceControlsDigit6 = deviceControls.contains(Video.Control.Digit6);
                    deviceControlsDigit5 = deviceControls.contains(Video.Control.Digit5);
                    deviceControlsDigit3 = deviceControls.contains(Video.Control.Digit3);
                    deviceControlsChannelDown = deviceControls.contains(Video.Control.ChannelDown);
                    deviceControlsDigit1 = deviceControls.contains(Video.Control.Digit1);
                    deviceControlsDigit4 = deviceControls.contains(Video.Control.Digit4);
                    deviceControlsDigit7 = deviceControls.contains(Video.Control.Digit7);
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsChannelUp) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit9) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit8) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit2) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit6) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit5) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit3) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsChannelDown) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit4) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceControlsDigit7) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // read device.controls.contains(...) ? 1.0f : 0.5f
                digit0Alpha = ((deviceControlsDigit0) ? 1.0f : 0.5f);
                // Worked example: with controls [Digit1, ChannelUp], only digit1Alpha and
                // chUpAlpha become 1.0 and the other ten become 0.5. Only those two keys are
                // clickable later.
                chUpAlpha = ((deviceControlsChannelUp) ? 1.0f : 0.5f);
                digit9Alpha = ((deviceControlsDigit9) ? 1.0f : 0.5f);
                digit8Alpha = ((deviceControlsDigit8) ? 1.0f : 0.5f);
                digit2Alpha = ((deviceControlsDigit2) ? 1.0f : 0.5f);
                digit6Alpha = ((deviceControlsDigit6) ? 1.0f : 0.5f);
                digit5Alpha = ((deviceControlsDigit5) ? 1.0f : 0.5f);
                digit3Alpha = ((deviceControlsDigit3) ? 1.0f : 0.5f);
                chDownAlpha = ((deviceControlsChannelDown) ? 1.0f : 0.5f);
                digit1Alpha = ((deviceControlsDigit1) ? 1.0f : 0.5f);
                digit4Alpha = ((deviceControlsDigit4) ? 1.0f : 0.5f);
                digit7Alpha = ((deviceControlsDigit7) ? 1.0f : 0.5f);
            }

            // Metadata is fetched under mask 0x29, not just 0x21, because a GPT-only change still
            // needs the title to decide whether the GPT button shows.
            if (device != null) {
                // read device.metadata
                deviceMetadata = device.getMetadata();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // Null metadata leaves the start time, duration and artwork null and the metadata
                // flag false. The time, duration and image views then become INVISIBLE and the
                // whole metadata container becomes GONE.
                if (deviceMetadata != null) {
                    // read device.metadata.startTime
                    deviceMetadataStartTime = deviceMetadata.getStartTime();
                    // read device.metadata.duration
                    deviceMetadataDuration = deviceMetadata.getDuration();
                    // read device.metadata.artwork
                    deviceMetadataArtwork = deviceMetadata.getArtwork();
                    // read device.metadata.metadata
                    deviceMetadataMetadata = deviceMetadata.getMetadata();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceMetadataStartTime != null) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceMetadataDuration != null) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceMetadataArtwork != null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceMetadataMetadata) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read device.metadata.startTime != null ? View.VISIBLE : View.INVISIBLE
                metaTimeVisibility = ((deviceMetadataStartTime != null) ? View.VISIBLE : View.INVISIBLE);
                // read device.metadata.duration != null ? View.VISIBLE : View.INVISIBLE
                metaDurationVisibility = ((deviceMetadataDuration != null) ? View.VISIBLE : View.INVISIBLE);
                // read device.metadata.artwork != null ? View.VISIBLE : View.INVISIBLE
                metaImageVisibility = ((deviceMetadataArtwork != null) ? View.VISIBLE : View.INVISIBLE);
                // read device.metadata.metadata ? View.VISIBLE : View.GONE
                metaContainerVisibility = ((deviceMetadataMetadata) ? View.VISIBLE : View.GONE);
            }

            if (deviceMetadata != null) {
                // read device.metadata.title
                deviceMetadataTitle = deviceMetadata.getTitle();
            }
            // Computed under 0x29 because the title's presence drives both the title text
            // visibility and the GPT button.
            deviceMetadataTitleNotNull = (deviceMetadataTitle) != (null);
            // Bit 0x2000000 records that a title is present and gates the unboxing of gptEnabled
            // below; it is set under 0x29 so a GPT-only change still evaluates it.
            if((dirtyFlags & 0x29L) != 0) {
                if(deviceMetadataTitleNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(deviceMetadataTitleNotNull) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // Only under 0x21, because the title text view is updated only in the device group.
            if ((dirtyFlags & 0x21L) != 0) {
                // read device.metadata.title != null ? View.VISIBLE : View.INVISIBLE
                metaTextVisibility = ((deviceMetadataTitleNotNull) ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // device.on is only read when art mode is active
        if ((dirtyFlags & 0x8000L) != 0) {
            if (device != null) {
                // A null device leaves deviceOn false, so artModeOn below is false.
                deviceOn = device.getOn();
            }
        }
        // gptEnabled is only read when a title is present
        if ((dirtyFlags & 0x2000000L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the GPT button.
            gptEnabledUnboxed = ViewDataBinding.safeUnbox(gptEnabled);
        }
        // the TvTuner check only runs when the layout is not SatCable
        if ((dirtyFlags & 0x400L) != 0) {
            deviceLayoutTvTuner = (deviceLayout) == (Video.ButtonLayout.TvTuner);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Worked example: with SatCable, digitsShown is true without testing TvTuner. With
            // TvTuner, the 0x400 path sets it to true. With any other layout or a null device,
            // both are false and the digit container becomes GONE.
            digitsShown = ((deviceLayoutSatCable) ? true : deviceLayoutTvTuner);
            // The art mode container shows only when art mode is on and the device is on; art mode
            // with the device off gives INVISIBLE.
            artModeOn = ((deviceArtMode) ? deviceOn : false);
            if((dirtyFlags & 0x21L) != 0) {
                if(digitsShown) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(artModeOn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            artModeVisibility = ((artModeOn) ? View.VISIBLE : View.INVISIBLE);
            digitContainerVisibility = ((digitsShown) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Worked example: title "News" with gptEnabled TRUE gives VISIBLE. A null title gives
            // INVISIBLE whatever the flag is. A title with a null flag also gives INVISIBLE.
            gptShown = ((deviceMetadataTitleNotNull) ? gptEnabledUnboxed : false);
            if((dirtyFlags & 0x29L) != 0) {
                if(gptShown) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }

            gptVisibility = ((gptShown) ? View.VISIBLE : View.INVISIBLE);
        }
        // batch finished

        if ((dirtyFlags & 0x21L) != 0) {
            // Clickability mirrors membership in the controls list, so a dimmed key also ignores
            // taps.
            this.artModeContainer.setVisibility(artModeVisibility);
            this.chDown.setClickable(deviceControlsChannelDown);
            this.chUp.setClickable(deviceControlsChannelUp);
            this.digitContainer.setVisibility(digitContainerVisibility);
            this.digitEight.setClickable(deviceControlsDigit8);
            this.digitFive.setClickable(deviceControlsDigit5);
            this.digitFour.setClickable(deviceControlsDigit4);
            this.digitNine.setClickable(deviceControlsDigit9);
            this.digitOne.setClickable(deviceControlsDigit1);
            this.digitSeven.setClickable(deviceControlsDigit7);
            this.digitSix.setClickable(deviceControlsDigit6);
            this.digitThree.setClickable(deviceControlsDigit3);
            this.digitTwo.setClickable(deviceControlsDigit2);
            this.digitZero.setClickable(deviceControlsDigit0);
            this.keyboardButton.setClickable(deviceKeyboardEnabled);
            // The RelativeLayout follows whether a duration is present, while the elapsed and
            // remaining texts both follow the start time.
            this.mboundView8.setVisibility(metaDurationVisibility);
            this.metadataContainer.setVisibility(metaContainerVisibility);
            this.metadataElapsedText.setVisibility(metaTimeVisibility);
            this.metadataImageContainer.setVisibility(metaImageVisibility);
            this.metadataRemainingText.setVisibility(metaTimeVisibility);
            // A null title clears the text, and the visibility set on the next line hides the
            // view.
            TextViewBindingAdapter.setText(this.metadataText, deviceMetadataTitle);
            this.metadataText.setVisibility(metaTextVisibility);
            this.powerButtonContainer.setVisibility(powerButtonVisibility);
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.chDown.setAlpha(chDownAlpha);
                this.chUp.setAlpha(chUpAlpha);
                this.digitEight.setAlpha(digit8Alpha);
                this.digitFive.setAlpha(digit5Alpha);
                this.digitFour.setAlpha(digit4Alpha);
                this.digitNine.setAlpha(digit9Alpha);
                this.digitOne.setAlpha(digit1Alpha);
                this.digitSeven.setAlpha(digit7Alpha);
                this.digitSix.setAlpha(digit6Alpha);
                this.digitThree.setAlpha(digit3Alpha);
                this.digitTwo.setAlpha(digit2Alpha);
                this.digitZero.setAlpha(digit0Alpha);
                this.keyboardButton.setAlpha(keyboardAlpha);
            }
        }
        // Runs when parentView changes or on a full invalidation, passing the parent to the app's
        // adapter for the digit container and the three private blur views, with null as the third
        // argument.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapterKt.bindBlurRadius(this.digitContainer, parentView, null);
            BindingAdapterKt.bindBlurRadius(this.mboundView25, parentView, null);
            BindingAdapterKt.bindBlurRadius(this.mboundView26, parentView, null);
            BindingAdapterKt.bindBlurRadius(this.mboundView9, parentView, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Under mask 0x29, so a gptEnabled change alone updates this button without reapplying
            // the device group.
            this.metadataGptButton.setVisibility(gptVisibility);
        }
    }
}
