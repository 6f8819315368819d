/*
 * Binds a video device's capabilities and playback state to a panel of remote-control buttons, and
 * sends button clicks back to that device. Setting the device sets a dirty bit and requests a
 * rebind. executeBindings then reads the device's control list, toggle flag, keyboard flag and
 * playing flag once, and sets each button's alpha, visibility, click listener and clickable state
 * from them. All fourteen click listeners share one numbered dispatcher, _internalCallbackOnClick,
 * which calls pressButton with a control name, or rewind or fastForward, on whichever device is
 * current when the tap happens. The dirty-flag word is read and cleared under the object's lock,
 * so the setters and the rebind pass agree on what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.R;
import app.data.model.device.types.Video;
import app.generated.callback.OnClickListener;

import java.util.List;

/**
 * Receives every click from the generated OnClickListener instances through
 * _internalCallbackOnClick, told apart only by the integer each listener was created with.
 */
public class VideoSatCableButtonsPageOneBindingImpl extends VideoSatCableButtonsPageOneBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here; the nested channels button
     * binding is instead built by hand in the constructor from its view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 25-element bindings array; these eight views (slots
        // 17 to 24) carry no binding expressions and are found by id, while the others are located
        // through the tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channels_button, 17);
        sViewsWithIds.put(R.id.pg_capsule, 18);
        sViewsWithIds.put(R.id.ic_arrow_up, 19);
        sViewsWithIds.put(R.id.ic_arrow_down, 20);
        sViewsWithIds.put(R.id.top_keys_panel, 21);
        sViewsWithIds.put(R.id.channel_capsule, 22);
        sViewsWithIds.put(R.id.bt_arrow_up, 23);
        sViewsWithIds.put(R.id.volume_add, 24);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener field holds an OnClickListener built with its own id from 1 to 14; that id,
     * not the field name or declaration order, decides which device action a click runs.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a device change, 0x2 a control change and 0x4 a full invalidation; the
     * starting value of -1 has every bit set until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public VideoSatCableButtonsPageOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the data binding runtime to collect 25 views under root, using the id map above,
        // and hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideoSatCableButtonsPageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange always returns false; the cast slots are passed by position to the base
        // constructor, and the channels button slot is wrapped in its own binding only when that
        // view exists.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[15]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[10]
            , (RelativeLayout) bindings[22]
            , bindings[17] != null ? ViewChannelsButtonBinding.bind((View) bindings[17]) : null
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[19]
            , (LinearLayoutCompat) bindings[1]
            , (RelativeLayout) bindings[18]
            , (LinearLayoutCompat) bindings[21]
            , (ImageButton) bindings[24]
            );
        // Clears the tags mapBindings used to find these views, so none of them is left on the
        // views once lookup is done.
        this.btnAsterisk.setTag(null);
        this.btnBack.setTag(null);
        this.btnExit.setTag(null);
        this.btnGuide.setTag(null);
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
        this.keys.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 10);
        mCallback12 = new OnClickListener(this, 12);
        mCallback11 = new OnClickListener(this, 11);
        mCallback5 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 9);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Forces the first pass to compute every button from whatever device has been set by then;
        // with none set, every listed control reads as unsupported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending device or control bits are replaced; 0x4
                // lies inside the 0x5 mask that executeBindings tests, so the full pass still
                // recomputes every button.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setControl.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the device variable, 8 the control variable
        if (10 == variableId) {
            setDevice((Video) variable);
        }
        else if (8 == variableId) {
            setControl((Video.Control) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable belongs to another
            // binding; a value of the wrong type for id 10 or 8 fails the cast with a
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass recomputes every button from the
            // new device; a null device leaves all controls unsupported.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 10 before the rebind is requested, so observers of the device
        // variable hear of the change even if the rebind is deferred.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setControl(@Nullable Video.Control Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x2 is outside every mask that executeBindings tests, so a new control value by
            // itself changes no view; it only makes hasPendingBindings report true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setter that runs during this pass
            // sets fresh bits that lead to another pass, rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mDevice once keeps the whole pass on a single device even if setDevice runs
        // meanwhile.
        Video device = mDevice;
        List<Video.Control> deviceControls = null;
        boolean deviceToggleAble = false;
        boolean deviceNotToggleAble = false;
        boolean deviceKeyboardEnabled = false;
        int btnPlayPauseVisibility = 0;
        float btnKeyboardAlpha = 0f;
        boolean supportsInfo = false;
        boolean supportsSkipForward = false;
        boolean supportsPageUp = false;
        boolean supportsNext = false;
        boolean supportsSkipBackward = false;
        boolean supportsPrevious = false;
        boolean supportsPause = false;
        boolean supportsPlay = false;
        boolean supportsPageDown = false;
        boolean supportsPlayPauseToggle = false;
        boolean supportsReplay = false;
        boolean supportsGuide = false;
        boolean supportsExit = false;
        boolean supportsBack = false;
        boolean supportsRewind = false;
        boolean supportsFastForward = false;
        boolean devicePlaying = false;
        boolean deviceNotPlaying = false;
        float btnAsteriskAlpha = 0f;
        float btnPageUpAlpha = 0f;
        float btnNextAlpha = 0f;
        float btnPreviousAlpha = 0f;
        float btnPauseAlpha = 0f;
        float btnPlayAlpha = 0f;
        float btnPageDownAlpha = 0f;
        float btnPlayPauseAlpha = 0f;
        float btnGuideAlpha = 0f;
        float btnExitAlpha = 0f;
        float btnBackAlpha = 0f;
        float btnRedoAlpha = 0f;
        boolean btnSkipBackwardClickable = false;
        boolean btnSkipForwardClickable = false;
        boolean btnPauseVisible = false;
        boolean btnPlayVisible = false;
        int btnPauseVisibility = 0;
        int btnPlayVisibility = 0;
        float btnSkipBackwardAlpha = 0f;
        float btnSkipForwardAlpha = 0f;
        // Runs when the device changed or a full invalidation is pending; with a null device every
        // flag stays false and every alpha becomes 0.5.
        if ((dirtyFlags & 0x5L) != 0) {
                if (device != null) {
                    // read device.getToggleAble()
                    deviceToggleAble = device.getToggleAble();
                    // read device.getKeyboardEnabled()
                    deviceKeyboardEnabled = device.getKeyboardEnabled();
                    // read device.getControls()
                    deviceControls = device.getControls();
                }
            // Each check below records the branch taken as an extra bit in the local dirtyFlags;
            // the blocks after this one test some of those bits to decide whether to read more
            // from the device.
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceToggleAble) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceKeyboardEnabled) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                deviceNotToggleAble = !deviceToggleAble;
                // A toggleable device shows the single play/pause button; otherwise that button is
                // GONE and the separate play and pause buttons are used, as worked out further
                // down.
                btnPlayPauseVisibility = deviceToggleAble ? View.VISIBLE : View.GONE;
                btnKeyboardAlpha = deviceKeyboardEnabled ? 1f : 0.5f;
            if((dirtyFlags & 0x5L) != 0) {
                // When the device is not toggleable, bits 0x40000 and 0x100000 are set, and the
                // block below then reads isPlaying and its negation; a toggleable device skips
                // that read.
                if(deviceNotToggleAble) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // A null control list leaves every support flag false, which gives the same
                // buttons as a null device.
                if (deviceControls != null) {
                    supportsInfo = deviceControls.contains(Video.Control.Info);
                    supportsSkipForward = deviceControls.contains(Video.Control.SkipForward);
                    supportsPageUp = deviceControls.contains(Video.Control.PageUp);
                    supportsNext = deviceControls.contains(Video.Control.Next);
                    supportsSkipBackward = deviceControls.contains(Video.Control.SkipBackward);
                    supportsPrevious = deviceControls.contains(Video.Control.Previous);
                    supportsPause = deviceControls.contains(Video.Control.Pause);
                    supportsPlay = deviceControls.contains(Video.Control.Play);
                    supportsPageDown = deviceControls.contains(Video.Control.PageDown);
                    supportsPlayPauseToggle = deviceControls.contains(Video.Control.PlayPauseToggle);
                    supportsReplay = deviceControls.contains(Video.Control.Replay);
                    supportsGuide = deviceControls.contains(Video.Control.Guide);
                    supportsExit = deviceControls.contains(Video.Control.Exit);
                    supportsBack = deviceControls.contains(Video.Control.Back);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsInfo) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The 0x8000000000 bit from the else branch is what gates the FastForward lookup
                // further down.
                if(supportsSkipForward) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPageUp) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsNext) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The 0x8 bit from the else branch is what lets the block after this one look up
                // Rewind.
                if(supportsSkipBackward) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPrevious) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPause) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPlay) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPageDown) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsPlayPauseToggle) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsReplay) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsGuide) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsExit) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supportsBack) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // Supported controls are drawn fully opaque and unsupported ones at half opacity;
                // Info drives the asterisk button and Replay drives the redo button.
                btnAsteriskAlpha = (supportsInfo)? 1f : 0.5f;
                btnPageUpAlpha = (supportsPageUp)? 1f : 0.5f;
                btnNextAlpha = (supportsNext)? 1f : 0.5f;
                btnPreviousAlpha = (supportsPrevious)? 1f : 0.5f;
                btnPauseAlpha = (supportsPause)? 1f : 0.5f;
                btnPlayAlpha = (supportsPlay)? 1f : 0.5f;
                btnPageDownAlpha = (supportsPageDown)? 1f : 0.5f;
                btnPlayPauseAlpha = (supportsPlayPauseToggle)? 1f : 0.5f;
                btnGuideAlpha = (supportsGuide)? 1f : 0.5f;
                btnExitAlpha = (supportsExit)? 1f : 0.5f;
                btnBackAlpha = (supportsBack)? 1f : 0.5f;
                btnRedoAlpha = (supportsReplay)? 1f : 0.5f;
        }
        // rewind is only read when the device has no skip backward control
        if ((dirtyFlags & 0x8L) != 0) {
                // deviceControls and bit 0x8 are both set only in the 0x5 block, so the list read
                // here belongs to this same pass.
                if (deviceControls != null) {
                    supportsRewind = deviceControls.contains(Video.Control.Rewind);
                }
        }
        // playing state only matters when there is no play/pause toggle
        if ((dirtyFlags & 0x140000L) != 0) {
                if (device != null) {
                    // read device.isPlaying()
                    devicePlaying = device.isPlaying();
                }
            // Only the play button needs the negation, and it applies only in the not-toggleable
            // case, which is the one that set 0x100000.
            if ((dirtyFlags & 0x100000L) != 0) {
                deviceNotPlaying = !devicePlaying;
            }
        }
        // fast forward is only read when the device has no skip forward control
        if ((dirtyFlags & 0x8000000000L) != 0) {
                if (deviceControls != null) {
                    supportsFastForward = deviceControls.contains(Video.Control.FastForward);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: the controls include Rewind but not SkipBackward, so bit 0x8 was set,
                // supportsRewind is true, and the skip backward button becomes clickable at full
                // opacity; a tap calls device.rewind() in either case.
                btnSkipBackwardClickable = supportsSkipBackward ? true : supportsRewind;
                // Example: a device that is not toggleable and is playing gets pause VISIBLE and
                // play GONE, and a stopped one gets the reverse; a toggleable device hides both.
                // With a null device, not toggleable holds and playing reads false, so play shows.
                btnPauseVisible = deviceNotToggleAble ? devicePlaying : false;
                btnPlayVisible = deviceNotToggleAble ? deviceNotPlaying : false;
                btnSkipForwardClickable = supportsSkipForward ? true : supportsFastForward;
            if((dirtyFlags & 0x5L) != 0) {
                if(btnSkipBackwardClickable) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(btnPauseVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(btnPlayVisible) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(btnSkipForwardClickable) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                btnPlayVisibility = btnPlayVisible ? View.VISIBLE : View.GONE;
                btnPauseVisibility = btnPauseVisible ? View.VISIBLE : View.GONE;
                // Example: if neither SkipForward nor FastForward is listed, the skip forward
                // button gets alpha 0.5 and is not clickable.
                btnSkipForwardAlpha = (btnSkipForwardClickable)? 1f : 0.5f;
                btnSkipBackwardAlpha = (btnSkipBackwardClickable)? 1f : 0.5f;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha needs API 11 (HONEYCOMB); below that the alphas are skipped, but the
            // click and visibility settings after this block still apply.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                btnAsterisk.setAlpha(btnAsteriskAlpha);
                btnBack.setAlpha(btnBackAlpha);
                btnExit.setAlpha(btnExitAlpha);
                btnGuide.setAlpha(btnGuideAlpha);
                btnKeyboard.setAlpha(btnKeyboardAlpha);
                btnNext.setAlpha(btnNextAlpha);
                btnPause.setAlpha(btnPauseAlpha);
                btnPgDown.setAlpha(btnPageDownAlpha);
                btnPgUp.setAlpha(btnPageUpAlpha);
                btnPlay.setAlpha(btnPlayAlpha);
                btnPlayPause.setAlpha(btnPlayPauseAlpha);
                btnPrevious.setAlpha(btnPreviousAlpha);
                btnRedo.setAlpha(btnRedoAlpha);
                btnSkipBackward.setAlpha(btnSkipBackwardAlpha);
                btnSkipForward.setAlpha(btnSkipForwardAlpha);
            }
            // ViewBindingAdapter.setOnClick attaches the listener and then sets clickable to its
            // third argument, so the button of an unsupported control keeps its listener but does
            // not respond to taps.
            ViewBindingAdapter.setOnClick(this.btnAsterisk, mCallback13, supportsInfo);
            ViewBindingAdapter.setOnClick(this.btnBack, mCallback2, supportsBack);
            ViewBindingAdapter.setOnClick(this.btnExit, mCallback1, supportsExit);
            ViewBindingAdapter.setOnClick(this.btnGuide, mCallback3, supportsGuide);
            // Only the keyboard button's clickable state and alpha are bound here, both taken from
            // getKeyboardEnabled.
            this.btnKeyboard.setClickable(deviceKeyboardEnabled);
            ViewBindingAdapter.setOnClick(this.btnNext, mCallback10, supportsNext);
            this.btnPause.setVisibility(btnPauseVisibility);
            ViewBindingAdapter.setOnClick(this.btnPause, mCallback7, supportsPause);
            ViewBindingAdapter.setOnClick(this.btnPgDown, mCallback11, supportsPageDown);
            ViewBindingAdapter.setOnClick(this.btnPgUp, mCallback14, supportsPageUp);
            this.btnPlay.setVisibility(btnPlayVisibility);
            ViewBindingAdapter.setOnClick(this.btnPlay, mCallback6, supportsPlay);
            this.btnPlayPause.setVisibility(btnPlayPauseVisibility);
            ViewBindingAdapter.setOnClick(this.btnPlayPause, mCallback8, supportsPlayPauseToggle);
            ViewBindingAdapter.setOnClick(this.btnPrevious, mCallback4, supportsPrevious);
            ViewBindingAdapter.setOnClick(this.btnRedo, mCallback12, supportsReplay);
            // The skip buttons use the combined clickable values, so a device that lists only
            // Rewind or only FastForward still enables the matching button.
            ViewBindingAdapter.setOnClick(this.btnSkipBackward, mCallback5, btnSkipBackwardClickable);
            ViewBindingAdapter.setOnClick(this.btnSkipForward, mCallback9, btnSkipForwardClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener received in the constructor; any value
        // outside 1 to 14 falls through to the default and does nothing.
        switch(sourceId) {
            // Buttons pass the enum constant's name() string, so pressButton receives the
            // constant's identifier, such as Exit, as text.
            case 1: {
                // localize variables for thread safety
                Video device = mDevice;
                // With no device set, the tap is dropped and nothing is sent.
                if (device != null) {
                    // read device.pressButton(Control.Exit)
                    device.pressButton(Video.Control.Exit.name());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Back)
                    device.pressButton(Video.Control.Back.name());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Guide)
                    device.pressButton(Video.Control.Guide.name());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Previous)
                    device.pressButton(Video.Control.Previous.name());
                }
                break;
            }
            // Id 5 belongs to the skip backward button and calls rewind() instead of pressButton,
            // no matter whether SkipBackward or Rewind made the button clickable.
            case 5: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.rewind()
                    device.rewind();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Play)
                    device.pressButton(Video.Control.Play.name());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Pause)
                    device.pressButton(Video.Control.Pause.name());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.PlayPauseToggle)
                    device.pressButton(Video.Control.PlayPauseToggle.name());
                }
                break;
            }
            // Id 9 belongs to the skip forward button and calls fastForward(), no matter whether
            // SkipForward or FastForward made the button clickable.
            case 9: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.fastForward()
                    device.fastForward();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Next)
                    device.pressButton(Video.Control.Next.name());
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.PageDown)
                    device.pressButton(Video.Control.PageDown.name());
                }
                break;
            }
            // Id 12 is wired to the redo button and sends Replay.
            case 12: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Replay)
                    device.pressButton(Video.Control.Replay.name());
                }
                break;
            }
            // Id 13 is wired to the asterisk button and sends Info.
            case 13: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.Info)
                    device.pressButton(Video.Control.Info.name());
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                Video device = mDevice;
                if (device != null) {
                    // read device.pressButton(Control.PageUp)
                    device.pressButton(Video.Control.PageUp.name());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told there are 0 observable fields, so no field change can call
        // for a rebind.
        return false;
    }
}
