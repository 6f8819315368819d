/*
 * Fills the page-one panel from a Video device. Each button's opacity, clickability and visibility
 * follow the controls the device reports. Changes are tracked in a bit mask, mDirtyFlags, shared
 * by the setters, invalidateAll and executeBindings: 0x1 for the included channels button, 0x2 for
 * the device, 0x4 for the control and 0x8 for a full refresh. Nine click listeners carry numeric
 * source ids back into _internalCallbackOnClick. There each id turns into one call on the current
 * device.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.data.model.device.types.Video;
import app.generated.callback.OnClickListener;

import java.util.List;

public class VideoStreamingBoxButtonsPageOneBindingImpl extends VideoStreamingBoxButtonsPageOneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots, 0 to 12. The container in slot 11 holds the included
        // button_standard layout, and that layout's binding is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(11, 
            new String[] {"button_standard"},
            new int[] {12},
            new int[] {R.layout.button_standard});
        // With no id map, mapBindings fills every slot from the layout's binding tags and the
        // include entry above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 11, the container that wraps the included channels button.
     */
    @NonNull
    private final LinearLayoutCompat mboundView11;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener wraps this binding with a source id: 34→1 previous, 35→2 skip backward, 36→3
     * play, 37→4 pause, 38→5 play/pause, 39→6 skip forward, 40→7 next, 41→8 redo, 42→9 asterisk.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree once and returns the 13-slot array that the private
     * constructor unpacks.
     */
    public VideoStreamingBoxButtonsPageOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoStreamingBoxButtonsPageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included channels button at id 0. The slots are not in
        // field order: for example slot 1 is btnPrevious and slot 10 is btnAsterisk.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            , (ButtonStandardBinding) bindings[12]
            );
        // The tags that located each view are cleared now that the references sit in fields.
        this.btnAsterisk.setTag(null);
        this.btnKeyboard.setTag(null);
        this.btnNext.setTag(null);
        this.btnPause.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnRedo.setTag(null);
        this.btnSkipBackward.setTag(null);
        this.btnSkipForward.setTag(null);
        // Registers the included binding as a child of this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.channelsButton);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 6);
        mCallback35 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 9);
        mCallback36 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 5);
        mCallback34 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any earlier bits and is the full-refresh bit. It falls inside the
                // 0xa mask for the device-driven views and is also the only bit that sets the
                // channels label.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redoes the channels
        // button's own views.
        channelsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any bit set, or if the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (channelsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 10 and 8 are the variable ids for device and control; any other id returns false,
        // telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 10: device
        if (10 == variableId) {
            setDevice((Video) variable);
        }
        // 8: control
        else if (8 == variableId) {
            setControl((Video.Control) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable Video Device) {
        // Bit 0x2 lies in the 0xa mask, so the next executeBindings recomputes every button from
        // the new device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setControl(@Nullable Video.Control Control) {
        // Sets bit 0x4 and notifies observers of property id 8.
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe data over the same
        // lifetime.
        channelsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included channels button.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelsButton((ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelsButton(ButtonStandardBinding ChannelsButton, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDevice is read once, so the whole pass works from a single device even if setDevice
        // runs meanwhile.
        Video device = mDevice;
        List<Video.Control> deviceControls = null;
        boolean deviceKeyboardEnabled = false;
        boolean deviceTogglable = false;
        boolean infoControl = false;
        boolean playControl = false;
        boolean skipForwardControl = false;
        boolean playPauseToggleControl = false;
        boolean nextControl = false;
        boolean skipBackwardControl = false;
        boolean previousControl = false;
        boolean replayControl = false;
        boolean pauseControl = false;
        boolean skipBackwardEnabled = false;
        boolean skipForwardEnabled = false;
        float keyboardAlpha = 0.0f;
        float infoAlpha = 0.0f;
        float pauseAlpha = 0.0f;
        float playAlpha = 0.0f;
        float playPauseAlpha = 0.0f;
        float nextAlpha = 0.0f;
        float previousAlpha = 0.0f;
        float replayAlpha = 0.0f;
        float skipBackwardAlpha = 0.0f;
        float skipForwardAlpha = 0.0f;
        int playPauseVisibility = 0;
        int pauseVisibility = 0;
        int playVisibility = 0;

        // 0xa is device bit 0x2 or full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null device every flag stays false. Every button is then at 0.5 opacity and
            // not clickable, the toggle is gone, and because the device is not togglable the play
            // button shows while pause is hidden.
            if (device != null) {
                deviceKeyboardEnabled = device.getKeyboardEnabled();
                deviceTogglable = device.getToggleAble();
                deviceControls = device.getControls();
            }
            if (deviceControls != null) {
                infoControl = deviceControls.contains(Video.Control.Info);
                playControl = deviceControls.contains(Video.Control.Play);
                skipForwardControl = deviceControls.contains(Video.Control.SkipForward);
                playPauseToggleControl = deviceControls.contains(Video.Control.PlayPauseToggle);
                nextControl = deviceControls.contains(Video.Control.Next);
                skipBackwardControl = deviceControls.contains(Video.Control.SkipBackward);
                previousControl = deviceControls.contains(Video.Control.Previous);
                replayControl = deviceControls.contains(Video.Control.Replay);
                pauseControl = deviceControls.contains(Video.Control.Pause);
            }

            // buttons the device does not support are shown half transparent
            keyboardAlpha = deviceKeyboardEnabled ? 1.0f : 0.5f;
            infoAlpha = infoControl ? 1.0f : 0.5f;
            pauseAlpha = pauseControl ? 1.0f : 0.5f;
            playAlpha = playControl ? 1.0f : 0.5f;
            playPauseAlpha = playPauseToggleControl ? 1.0f : 0.5f;
            nextAlpha = nextControl ? 1.0f : 0.5f;
            previousAlpha = previousControl ? 1.0f : 0.5f;
            replayAlpha = replayControl ? 1.0f : 0.5f;

            // The combined play/pause button shows only for togglable devices.
            playPauseVisibility = deviceTogglable ? View.VISIBLE : View.GONE;

            // without a toggle, either play or pause is shown depending on the playback state
            boolean pauseShown = false;
            boolean playShown = false;
            // For a togglable device, pauseShown and playShown both stay false, so only the toggle
            // shows. For a device that is not togglable and is playing, pause shows and play is
            // gone; when it is not playing, the reverse holds.
            if (!deviceTogglable) {
                boolean devicePlaying = device != null && device.isPlaying();
                pauseShown = devicePlaying;
                playShown = !devicePlaying;
            }
            pauseVisibility = pauseShown ? View.VISIBLE : View.GONE;
            playVisibility = playShown ? View.VISIBLE : View.GONE;

            // rewind stands in for a missing skip backward, fast forward for a missing skip forward
            skipBackwardEnabled = skipBackwardControl || (deviceControls != null && deviceControls.contains(Video.Control.Rewind));
            skipForwardEnabled = skipForwardControl || (deviceControls != null && deviceControls.contains(Video.Control.FastForward));
            // Example: controls holding only Rewind give skipBackwardEnabled true, so the
            // skip-backward button gets opacity 1.0 and becomes clickable.
            skipBackwardAlpha = skipBackwardEnabled ? 1.0f : 0.5f;
            skipForwardAlpha = skipForwardEnabled ? 1.0f : 0.5f;
        }
        if((dirtyFlags & 0xaL) != 0) {
            // View.setAlpha exists only from API 11, so older platforms keep the layout's opacity.
            if (getBuildSdkInt() >= 11) {

                this.btnAsterisk.setAlpha(infoAlpha);
                this.btnKeyboard.setAlpha(keyboardAlpha);
                this.btnNext.setAlpha(nextAlpha);
                this.btnPause.setAlpha(pauseAlpha);
                this.btnPlay.setAlpha(playAlpha);
                this.btnPlayPause.setAlpha(playPauseAlpha);
                this.btnPrevious.setAlpha(previousAlpha);
                this.btnRedo.setAlpha(replayAlpha);
                this.btnSkipBackward.setAlpha(skipBackwardAlpha);
                this.btnSkipForward.setAlpha(skipForwardAlpha);
            }

            // The listener is always attached; the third argument only sets clickability, so an
            // unsupported control leaves a listener in place that cannot fire from taps.
            ViewBindingAdapter.setOnClick(this.btnAsterisk, mCallback42, infoControl);
            // The keyboard button gets no listener here, only its clickable state.
            this.btnKeyboard.setClickable(deviceKeyboardEnabled);
            ViewBindingAdapter.setOnClick(this.btnNext, mCallback40, nextControl);
            ViewBindingAdapter.setOnClick(this.btnPause, mCallback37, pauseControl);
            ViewBindingAdapter.setOnClick(this.btnPlay, mCallback36, playControl);
            ViewBindingAdapter.setOnClick(this.btnPlayPause, mCallback38, playPauseToggleControl);
            ViewBindingAdapter.setOnClick(this.btnPrevious, mCallback34, previousControl);
            ViewBindingAdapter.setOnClick(this.btnRedo, mCallback41, replayControl);
            ViewBindingAdapter.setOnClick(this.btnSkipBackward, mCallback35, skipBackwardEnabled);
            ViewBindingAdapter.setOnClick(this.btnSkipForward, mCallback39, skipForwardEnabled);
            this.btnPause.setVisibility(pauseVisibility);
            this.btnPlay.setVisibility(playVisibility);
            this.btnPlayPause.setVisibility(playPauseVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The channels label is set from a string resource only on a full refresh, not when
            // the device changes.
            this.channelsButton.setBtnText(getRoot().getResources().getString(R.string.channels));
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(channelsButton);
    }

    /**
     * Each source id reads mDevice into a local and does nothing when it is null. Ids 2 and 6 call
     * rewind and fastForward even when the device has real SkipBackward or SkipForward controls.
     * Every other id sends the enum constant's name through pressButton, e.g. id 1 sends
     * Previous.name().
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Previous.name());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.rewind();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Play.name());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Pause.name());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.PlayPauseToggle.name());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.fastForward();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Next.name());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Replay.name());
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    device.pressButton(Video.Control.Info.name());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
