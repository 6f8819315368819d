/*
 * Drives one page of video remote-control buttons from a bound Video device. setDevice and
 * setControl record dirty bits and schedule a rebind. executeBindings later reads the device's
 * keyboard flag, toggle support, playing state and supported controls, and from them sets each
 * button's alpha, visibility, clickability and click listener. Every button listener is an
 * OnClickListener that carries a numeric id. A click comes back through _internalCallbackOnClick,
 * which maps the id to pressButton with a control name, or to rewind or fastForward. mDirtyFlags
 * is the state shared between the setters and the binding pass, and it is read and changed only
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.data.model.device.types.Video;
import app.generated.callback.OnClickListener;

import java.util.List;

public class VideoMediaCenterButtonsPageOneBindingImpl extends VideoMediaCenterButtonsPageOneBinding implements app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts to expand and no views to collect by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds bindings[0], the layout root; the superclass gets only the twelve buttons.
     */
    @NonNull
    private final LinearLayout rootLayout;

    // OnClick listeners
    private final android.view.View.OnClickListener pageUpCallback;
    /**
     * Each callback pairs this binding with an id from 1 to 11, and the id alone picks the branch
     * in _internalCallbackOnClick. For example, fastForwardCallback carries 6, which ends in
     * device.fastForward().
     */
    private final android.view.View.OnClickListener fastForwardCallback;
    private final android.view.View.OnClickListener rewindCallback;
    private final android.view.View.OnClickListener replayCallback;
    private final android.view.View.OnClickListener playPauseToggleCallback;
    private final android.view.View.OnClickListener previousCallback;
    private final android.view.View.OnClickListener pageDownCallback;
    private final android.view.View.OnClickListener pauseCallback;
    private final android.view.View.OnClickListener infoCallback;
    private final android.view.View.OnClickListener nextCallback;
    private final android.view.View.OnClickListener playCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 13 views from the inflated tree into an array: the root at index 0 and
     * the twelve buttons at 1 to 12.
     */
    public VideoMediaCenterButtonsPageOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange ignoring every
     * field. The buttons are passed in the order the superclass constructor declares them.
     */
    private VideoMediaCenterButtonsPageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.btnAsterisk.setTag(null);
        this.btnKeyboard.setTag(null);
        this.btnNext.setTag(null);
        this.btnPause.setTag(null);
        this.btnPgDown.setTag(null);
        this.btnPgUp.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnRedo.setTag(null);
        this.btnSkipBackward.setTag(null);
        this.btnSkipForward.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        pageUpCallback = new app.generated.callback.OnClickListener(this, 11);
        fastForwardCallback = new app.generated.callback.OnClickListener(this, 6);
        rewindCallback = new app.generated.callback.OnClickListener(this, 2);
        replayCallback = new app.generated.callback.OnClickListener(this, 9);
        playPauseToggleCallback = new app.generated.callback.OnClickListener(this, 5);
        previousCallback = new app.generated.callback.OnClickListener(this, 1);
        pageDownCallback = new app.generated.callback.OnClickListener(this, 8);
        pauseCallback = new app.generated.callback.OnClickListener(this, 4);
        infoCallback = new app.generated.callback.OnClickListener(this, 10);
        nextCallback = new app.generated.callback.OnClickListener(this, 7);
        playCallback = new app.generated.callback.OnClickListener(this, 3);
        // Runs last, after every callback exists, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the full-rebind bit 0x4. Every view block in
                // executeBindings tests mask 0x5 (bits 0x1 and 0x4), so this refreshes every
                // button.
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setControl, even though that bit alone
            // rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the device variable id and 8 the control id, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false to tell the caller this layout has no
        // such variable.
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
    public void setDevice(@Nullable app.data.model.device.types.Video device) {
        // Bit 0x1 marks the device as changed. It falls inside mask 0x5, so the next pass
        // recomputes every button from the new device.
        this.mDevice = device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setControl(@Nullable app.data.model.device.types.Video.Control control) {
        // Bit 0x2 lies outside the 0x5 mask that every block below tests, so changing only the
        // control schedules a pass that updates no view.
        this.mControl = control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during the pass
        // marks fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at false, 0 or null. With a null device the trace gives: no controls,
        // so every alpha is 0.5 and no click is enabled; toggle unsupported, so btnPlayPause is
        // GONE; not playing, so btnPlay is VISIBLE but dimmed and not clickable, and btnPause is
        // GONE.
        Video device = mDevice;
        List<Video.Control> deviceControls = null;
        boolean keyboardEnabled = false;
        boolean deviceToggleAbleNot = false;
        int playPauseVisibility = 0;
        float keyboardAlpha = 0f;
        boolean deviceControlsInfo = false;
        boolean deviceControlsPlay = false;
        boolean deviceControlsSkipForward = false;
        boolean deviceControlsPageDown = false;
        boolean deviceControlsPlayPauseToggle = false;
        boolean deviceControlsPageUp = false;
        boolean deviceControlsNext = false;
        boolean deviceControlsSkipBackward = false;
        boolean deviceControlsPrevious = false;
        boolean deviceControlsReplay = false;
        boolean deviceControlsPause = false;
        float playAlpha = 0f;
        float pageDownAlpha = 0f;
        float pageUpAlpha = 0f;
        float previousAlpha = 0f;
        float replayAlpha = 0f;
        float playPauseAlpha = 0f;
        float infoAlpha = 0f;
        float nextAlpha = 0f;
        float pauseAlpha = 0f;

        // Runs when the device changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean deviceToggleAble = false;
            if(device != null) {
                // read device.keyboardEnabled
                keyboardEnabled = device.getKeyboardEnabled();
                // read device.ToggleAble
                deviceToggleAble = device.getToggleAble();
                // read device.controls
                deviceControls = device.getControls();
            }
            // These bits are set in the local copy only and record which branch each value took.
            // Later steps test 0x20, 0x50000000 and 0x200000000 from them to decide whether
            // Rewind, isPlaying and FastForward need reading.
            if((dirtyFlags & 0x5L) != 0) {
                if(keyboardEnabled) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceToggleAble) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            // read keyboardEnabled?1.0f:0.5f
            keyboardAlpha = ((keyboardEnabled) ? (1.0f) : (0.5f));
            // read !(ToggleAble)
            deviceToggleAbleNot = !deviceToggleAble;
            // read ToggleAble?View.VISIBLE:View.GONE
            playPauseVisibility = ((deviceToggleAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Without toggle support, bits 0x10000000 and 0x40000000 are set, and these later
            // allow isPlaying to be read. With toggle support the playing state is never queried.
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceToggleAbleNot) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

            // A null control list leaves every supported-control flag false, so every button that
            // depends on one is dimmed and not clickable.
            if(deviceControls != null) {
                // read device.controls.contains(Video.Control.Info)
                deviceControlsInfo = deviceControls.contains(Video.Control.Info);
                // read device.controls.contains(Video.Control.Play)
                deviceControlsPlay = deviceControls.contains(Video.Control.Play);
                // read device.controls.contains(Video.Control.SkipForward)
                deviceControlsSkipForward = deviceControls.contains(Video.Control.SkipForward);
                // read device.controls.contains(Video.Control.PageDown)
                deviceControlsPageDown = deviceControls.contains(Video.Control.PageDown);
                // read device.controls.contains(Video.Control.PlayPauseToggle)
                deviceControlsPlayPauseToggle = deviceControls.contains(Video.Control.PlayPauseToggle);
                // read device.controls.contains(Video.Control.PageUp)
                deviceControlsPageUp = deviceControls.contains(Video.Control.PageUp);
                // read device.controls.contains(Video.Control.Next)
                deviceControlsNext = deviceControls.contains(Video.Control.Next);
                // read device.controls.contains(Video.Control.SkipBackward)
                deviceControlsSkipBackward = deviceControls.contains(Video.Control.SkipBackward);
                // read device.controls.contains(Video.Control.Previous)
                deviceControlsPrevious = deviceControls.contains(Video.Control.Previous);
                // read device.controls.contains(Video.Control.Replay)
                deviceControlsReplay = deviceControls.contains(Video.Control.Replay);
                // read device.controls.contains(Video.Control.Pause)
                deviceControlsPause = deviceControls.contains(Video.Control.Pause);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPlay) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Bit 0x200000000 is set only when SkipForward is unsupported, and it is the sole
            // condition for reading FastForward below.
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsSkipForward) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPageDown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPlayPauseToggle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPageUp) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsNext) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Bit 0x20 is set only when SkipBackward is unsupported, and it is the sole condition
            // for reading Rewind below.
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsSkipBackward) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPrevious) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsReplay) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceControlsPause) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

            // supported controls are fully opaque, the rest half transparent
            playAlpha = ((deviceControlsPlay) ? (1.0f) : (0.5f));
            pageDownAlpha = ((deviceControlsPageDown) ? (1.0f) : (0.5f));
            pageUpAlpha = ((deviceControlsPageUp) ? (1.0f) : (0.5f));
            previousAlpha = ((deviceControlsPrevious) ? (1.0f) : (0.5f));
            replayAlpha = ((deviceControlsReplay) ? (1.0f) : (0.5f));
            playPauseAlpha = ((deviceControlsPlayPauseToggle) ? (1.0f) : (0.5f));
            infoAlpha = ((deviceControlsInfo) ? (1.0f) : (0.5f));
            nextAlpha = ((deviceControlsNext) ? (1.0f) : (0.5f));
            pauseAlpha = ((deviceControlsPause) ? (1.0f) : (0.5f));
        }

        // Example: with controls [SkipBackward], bit 0x20 is clear, Rewind is not read, and skip
        // backward is enabled through its first operand. With controls [Rewind], bit 0x20 is set,
        // the read returns true, and the button is still enabled.
        boolean deviceControlsRewind = false;
        if((dirtyFlags & 0x20L) != 0 && deviceControls != null) {
            // read device.controls.contains(Video.Control.Rewind)
            deviceControlsRewind = deviceControls.contains(Video.Control.Rewind);
        }

        boolean devicePlaying = false;
        boolean devicePlayingNot = false;
        // Mask 0x50000000 holds the two bits set when toggle support is absent. With a toggle,
        // devicePlaying stays false, which is harmless because showPlay and showPause both require
        // deviceToggleAbleNot.
        if((dirtyFlags & 0x50000000L) != 0) {
            if(device != null) {
                // read device.isPlaying()
                devicePlaying = device.isPlaying();
            }
            // Bit 0x40000000 is set under the same condition as 0x10000000, so the negation exists
            // whenever isPlaying was read.
            if((dirtyFlags & 0x40000000L) != 0) {
                // read !(devicePlaying)
                devicePlayingNot = !devicePlaying;
            }
        }

        // Mirrors the Rewind step: FastForward is queried only when SkipForward is absent, since
        // otherwise the OR below is already true.
        boolean deviceControlsFastForward = false;
        if((dirtyFlags & 0x200000000L) != 0 && deviceControls != null) {
            // read device.controls.contains(Video.Control.FastForward)
            deviceControlsFastForward = deviceControls.contains(Video.Control.FastForward);
        }

        int playVisibility = 0;
        int pauseVisibility = 0;
        float skipForwardAlpha = 0f;
        float skipBackwardAlpha = 0f;
        boolean skipBackwardEnabled = false;
        boolean skipForwardEnabled = false;
        // Recomputed only on a device or full rebind, using values read above in this same pass.
        if((dirtyFlags & 0x5L) != 0) {
            // skip buttons also accept rewind / fast forward
            skipBackwardEnabled = deviceControlsSkipBackward || deviceControlsRewind;
            skipForwardEnabled = deviceControlsSkipForward || deviceControlsFastForward;
            // play and pause are only shown when there is no toggle button
            boolean showPause = deviceToggleAbleNot && devicePlaying;
            boolean showPlay = deviceToggleAbleNot && devicePlayingNot;
            if((dirtyFlags & 0x5L) != 0) {
                if(skipBackwardEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showPause) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showPlay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(skipForwardEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Combined with playPauseVisibility, exactly one of btnPlay, btnPause and btnPlayPause
            // is VISIBLE in every case. GONE frees the space of the hidden ones.
            playVisibility = ((showPlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            pauseVisibility = ((showPause) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            skipForwardAlpha = ((skipForwardEnabled) ? (1.0f) : (0.5f));
            skipBackwardAlpha = ((skipBackwardEnabled) ? (1.0f) : (0.5f));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists only from API 11. Older builds skip the dimming but still get
            // visibility and click state below.
            if (getBuildSdkInt() >= 11) {

                this.btnAsterisk.setAlpha(infoAlpha);
                this.btnKeyboard.setAlpha(keyboardAlpha);
                this.btnNext.setAlpha(nextAlpha);
                this.btnPause.setAlpha(pauseAlpha);
                this.btnPgDown.setAlpha(pageDownAlpha);
                this.btnPgUp.setAlpha(pageUpAlpha);
                this.btnPlay.setAlpha(playAlpha);
                this.btnPlayPause.setAlpha(playPauseAlpha);
                this.btnPrevious.setAlpha(previousAlpha);
                this.btnRedo.setAlpha(replayAlpha);
                this.btnSkipBackward.setAlpha(skipBackwardAlpha);
                this.btnSkipForward.setAlpha(skipForwardAlpha);
            }

            // setOnClick installs the listener and then sets clickability from the flag, so an
            // unsupported control keeps its listener but cannot be clicked.
            ViewBindingAdapter.setOnClick(this.btnAsterisk, infoCallback, deviceControlsInfo);
            // The keyboard button only has its clickability set here; no listener is attached to
            // it in this binding.
            this.btnKeyboard.setClickable(keyboardEnabled);
            ViewBindingAdapter.setOnClick(this.btnNext, nextCallback, deviceControlsNext);
            // Visibility and click state are set separately, so a hidden play or pause button can
            // still be marked clickable while GONE.
            this.btnPause.setVisibility(pauseVisibility);
            ViewBindingAdapter.setOnClick(this.btnPause, pauseCallback, deviceControlsPause);
            ViewBindingAdapter.setOnClick(this.btnPgDown, pageDownCallback, deviceControlsPageDown);
            ViewBindingAdapter.setOnClick(this.btnPgUp, pageUpCallback, deviceControlsPageUp);
            this.btnPlay.setVisibility(playVisibility);
            ViewBindingAdapter.setOnClick(this.btnPlay, playCallback, deviceControlsPlay);
            this.btnPlayPause.setVisibility(playPauseVisibility);
            ViewBindingAdapter.setOnClick(this.btnPlayPause, playPauseToggleCallback, deviceControlsPlayPauseToggle);
            ViewBindingAdapter.setOnClick(this.btnPrevious, previousCallback, deviceControlsPrevious);
            ViewBindingAdapter.setOnClick(this.btnRedo, replayCallback, deviceControlsReplay);
            // Skip backward uses rewindCallback (id 2), so a click calls device.rewind() rather
            // than pressButton. It is enabled by either SkipBackward or Rewind, and skip forward
            // works the same way with fastForwardCallback.
            ViewBindingAdapter.setOnClick(this.btnSkipBackward, rewindCallback, skipBackwardEnabled);
            ViewBindingAdapter.setOnClick(this.btnSkipForward, fastForwardCallback, skipForwardEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 3, 4, 5, 7, 8, 9, 10 and 11 send a control's name() to pressButton, and ids 2 and
        // 6 call rewind and fastForward. A null device makes each case do nothing, and an unknown
        // id falls to default.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Previous != null) {
                    // pressButton receives the control's name() string, not the constant itself,
                    // so the device side matches on that text.
                    device.pressButton(Video.Control.Previous.name());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // Rewind goes through its own device method rather than a pressButton name.
                    device.rewind();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Play != null) {
                    device.pressButton(Video.Control.Play.name());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Pause != null) {
                    device.pressButton(Video.Control.Pause.name());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.PlayPauseToggle != null) {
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
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Next != null) {
                    device.pressButton(Video.Control.Next.name());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.PageDown != null) {
                    device.pressButton(Video.Control.PageDown.name());
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Replay != null) {
                    device.pressButton(Video.Control.Replay.name());
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.Info != null) {
                    device.pressButton(Video.Control.Info.name());
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                Video.Control control = mControl;
                Video device = mDevice;
                if (device != null && Video.Control.PageUp != null) {
                    device.pressButton(Video.Control.PageUp.name());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
