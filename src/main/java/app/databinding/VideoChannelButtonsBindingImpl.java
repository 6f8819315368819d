/*
 * Binds a channel keypad (digits 0 to 9, pound, minus, channel up and down, and a keyboard button)
 * to a Video device. Setting the device or the control sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the device's keyboard flag and its list of supported
 * controls. From these it sets each button's alpha to 1.0 or 0.5 and decides whether the button is
 * clickable. Each button has its own listener stub carrying a source id, and
 * _internalCallbackOnClick maps that id back to a control name for the device's pressButton. The
 * pending bits are read and cleared under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
 * Implements OnClickListener.Listener so that each button's listener stub calls back into this
 * instance with its own source id.
 */
public class VideoChannelButtonsBindingImpl extends VideoChannelButtonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have no binding expressions to fixed slots 16 to 18 of the bindings
        // array, after slots 0 to 15 used by the root and the bound buttons; mapBindings puts each
        // view it finds into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digit_keys, 16);
        sViewsWithIds.put(R.id.channel_rocker, 17);
        sViewsWithIds.put(R.id.channel_capsule_page_two, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * There is one listener per button with a click handler, each built once in the constructor
     * and reused on every pass; the number in a field's name is not its source id, for example
     * mCallback15 carries id 2 for digitTwo.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public VideoChannelButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array (16 bound views
        // plus the three ids in sViewsWithIds), which the private constructor casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private VideoChannelButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no field of the variables is observed; each cast
        // depends on the slot holding that view type, and the argument order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[18]
        , (ImageButton) bindings[14]
        , (ImageButton) bindings[15]
        , (LinearLayout) bindings[17]
        , (ImageButton) bindings[13]
        , (Button) bindings[8]
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (LinearLayoutCompat) bindings[16]
        , (Button) bindings[12]
        , (Button) bindings[9]
        , (Button) bindings[1]
        , (Button) bindings[10]
        , (Button) bindings[7]
        , (Button) bindings[6]
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (Button) bindings[11]
        );
        // Resets each bound view's tag to null now that mapBindings has located the view through
        // it.
        this.channelDown.setTag(null);
        this.channelKeyboard.setTag(null);
        this.channelUp.setTag(null);
        this.digitEight.setTag(null);
        this.digitFive.setTag(null);
        this.digitFour.setTag(null);
        this.digitMinus.setTag(null);
        this.digitNine.setTag(null);
        this.digitOne.setTag(null);
        this.digitPound.setTag(null);
        this.digitSeven.setTag(null);
        this.digitSix.setTag(null);
        this.digitThree.setTag(null);
        this.digitTwo.setTag(null);
        this.digitZero.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 14);
        // Source ids 1 to 14 are the case labels in _internalCallbackOnClick: 1 to 9 are digits
        // one to nine, 10 is pound, 11 is zero, 12 is minus, 13 is channel up and 14 is channel
        // down.
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 12);
        mCallback14 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 13);
        mCallback23 = new OnClickListener(this, 10);
        mCallback19 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 11);
        mCallback17 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 7);
        mCallback22 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 5);
        // Comes after every listener is built, since the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; executeBindings tests mask 0x5 (device bit 0x1 or
            // this bit), so a full invalidation refreshes every button even if no device was ever
            // set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones value the field starts with, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than device (10) and control (8), so the caller learns this
        // layout has no such variable; an object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 10: device, 8: control
        if (10 == variableId) {
            // A null variable passes the cast and clears the device.
            setDevice((app.data.model.device.types.Video) variable);
        } else if (8 == variableId) {
            setControl((app.data.model.device.types.Video.Control) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mDevice = Device;
        synchronized (this) {
            // Bit 0x1 lies inside mask 0x5, so a new device, or null, recomputes every button's
            // alpha and clickability.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setControl(@Nullable app.data.model.device.types.Video.Control Control) {
        this.mControl = Control;
        synchronized (this) {
            // Bit 0x2 lies outside mask 0x5, which executeBindings tests, so changing only the
            // control schedules a pass that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the pending bits in one locked step means a setter that runs during
        // this pass marks the flags again and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The device is read once, so the whole pass works from one reference even if setDevice
        // runs meanwhile.
        Video device = mDevice;

        // The defaults remain when the device is null. When mask 0x5 is clear, nothing below
        // touches the views, so the defaults are never applied.
        boolean deviceKeyboardEnabled = false;
        List<Video.Control> deviceControls = null;
        boolean controlDigit0 = false;
        boolean controlDigit1 = false;
        boolean controlDigit2 = false;
        boolean controlDigit3 = false;
        boolean controlDigit4 = false;
        boolean controlDigit5 = false;
        boolean controlDigit6 = false;
        boolean controlDigit7 = false;
        boolean controlDigit8 = false;
        boolean controlDigit9 = false;
        boolean controlPound = false;
        boolean controlMinus = false;
        boolean controlChannelUp = false;
        boolean controlChannelDown = false;
        float channelKeyboardAlpha = 0;
        float digitZeroAlpha = 0;
        float digitOneAlpha = 0;
        float digitTwoAlpha = 0;
        float digitThreeAlpha = 0;
        float digitFourAlpha = 0;
        float digitFiveAlpha = 0;
        float digitSixAlpha = 0;
        float digitSevenAlpha = 0;
        float digitEightAlpha = 0;
        float digitNineAlpha = 0;
        float digitPoundAlpha = 0;
        float digitMinusAlpha = 0;
        float channelUpAlpha = 0;
        float channelDownAlpha = 0;

        // Mask 0x5 combines device bit 0x1 and full-invalidate bit 0x4; only these cause the
        // device to be read.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null device, keyboardEnabled stays false and controls stays null, so every
            // button ends up at alpha 0.5 and not clickable.
            if (device != null) {
                // read device.keyboardEnabled
                deviceKeyboardEnabled = device.getKeyboardEnabled();
                // read device.controls
                deviceControls = device.getControls();
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(deviceKeyboardEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // A null or empty list leaves every control flag false; duplicate entries make no
            // difference to contains.
            if (deviceControls != null) {
                controlDigit0 = deviceControls.contains(Video.Control.Digit0);
                controlChannelUp = deviceControls.contains(Video.Control.ChannelUp);
                controlDigit9 = deviceControls.contains(Video.Control.Digit9);
                controlDigit8 = deviceControls.contains(Video.Control.Digit8);
                controlDigit2 = deviceControls.contains(Video.Control.Digit2);
                controlDigit6 = deviceControls.contains(Video.Control.Digit6);
                controlPound = deviceControls.contains(Video.Control.Pound);
                controlDigit5 = deviceControls.contains(Video.Control.Digit5);
                controlDigit3 = deviceControls.contains(Video.Control.Digit3);
                controlMinus = deviceControls.contains(Video.Control.Minus);
                controlChannelDown = deviceControls.contains(Video.Control.ChannelDown);
                controlDigit1 = deviceControls.contains(Video.Control.Digit1);
                controlDigit4 = deviceControls.contains(Video.Control.Digit4);
                controlDigit7 = deviceControls.contains(Video.Control.Digit7);
            }

            // record which branch each conditional value took
            if((dirtyFlags & 0x5L) != 0) {
                // These branch bits go only into the local dirtyFlags, not back into mDirtyFlags.
                if(controlDigit0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(controlChannelUp) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                if(controlDigit9) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(controlDigit8) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(controlDigit2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if(controlDigit6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(controlPound) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(controlDigit5) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                if(controlDigit3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(controlMinus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(controlChannelDown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                if(controlDigit1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(controlDigit4) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if(controlDigit7) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // unsupported buttons are shown dimmed
            channelKeyboardAlpha = deviceKeyboardEnabled ? 1.0f : 0.5f;
            // Example: controls [Digit1, ChannelUp] with keyboardEnabled true give digitOne,
            // channelUp and channelKeyboard alpha 1.0, and the other twelve buttons 0.5.
            digitZeroAlpha = controlDigit0 ? 1.0f : 0.5f;
            channelUpAlpha = controlChannelUp ? 1.0f : 0.5f;
            digitNineAlpha = controlDigit9 ? 1.0f : 0.5f;
            digitEightAlpha = controlDigit8 ? 1.0f : 0.5f;
            digitTwoAlpha = controlDigit2 ? 1.0f : 0.5f;
            digitPoundAlpha = controlPound ? 1.0f : 0.5f;
            digitFiveAlpha = controlDigit5 ? 1.0f : 0.5f;
            digitThreeAlpha = controlDigit3 ? 1.0f : 0.5f;
            digitMinusAlpha = controlMinus ? 1.0f : 0.5f;
            digitOneAlpha = controlDigit1 ? 1.0f : 0.5f;
            digitFourAlpha = controlDigit4 ? 1.0f : 0.5f;
            digitSevenAlpha = controlDigit7 ? 1.0f : 0.5f;
            digitSixAlpha = controlDigit6 ? 1.0f : 0.5f;
            channelDownAlpha = controlChannelDown ? 1.0f : 0.5f;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds alpha is skipped
            // while clickability is still applied below.
            if (getBuildSdkInt() >= 11) {

                    this.channelDown.setAlpha(channelDownAlpha);
                    this.channelKeyboard.setAlpha(channelKeyboardAlpha);
                    this.channelUp.setAlpha(channelUpAlpha);
                    this.digitEight.setAlpha(digitEightAlpha);
                    this.digitFive.setAlpha(digitFiveAlpha);
                    this.digitFour.setAlpha(digitFourAlpha);
                    this.digitMinus.setAlpha(digitMinusAlpha);
                    this.digitNine.setAlpha(digitNineAlpha);
                    this.digitOne.setAlpha(digitOneAlpha);
                    this.digitPound.setAlpha(digitPoundAlpha);
                    this.digitSeven.setAlpha(digitSevenAlpha);
                    this.digitSix.setAlpha(digitSixAlpha);
                    this.digitThree.setAlpha(digitThreeAlpha);
                    this.digitTwo.setAlpha(digitTwoAlpha);
                    this.digitZero.setAlpha(digitZeroAlpha);
            }
            // ViewBindingAdapter.setOnClick attaches the listener and then sets clickable to the
            // flag, so an unsupported control keeps its listener but does not respond to taps.
            ViewBindingAdapter.setOnClick(this.channelDown, mCallback27, controlChannelDown);
            // The keyboard button gets no click listener here; only its clickable state follows
            // keyboardEnabled.
            this.channelKeyboard.setClickable(deviceKeyboardEnabled);
            ViewBindingAdapter.setOnClick(this.channelUp, mCallback26, controlChannelUp);
            ViewBindingAdapter.setOnClick(this.digitEight, mCallback21, controlDigit8);
            ViewBindingAdapter.setOnClick(this.digitFive, mCallback18, controlDigit5);
            ViewBindingAdapter.setOnClick(this.digitFour, mCallback17, controlDigit4);
            ViewBindingAdapter.setOnClick(this.digitMinus, mCallback25, controlMinus);
            ViewBindingAdapter.setOnClick(this.digitNine, mCallback22, controlDigit9);
            ViewBindingAdapter.setOnClick(this.digitOne, mCallback14, controlDigit1);
            ViewBindingAdapter.setOnClick(this.digitPound, mCallback23, controlPound);
            ViewBindingAdapter.setOnClick(this.digitSeven, mCallback20, controlDigit7);
            ViewBindingAdapter.setOnClick(this.digitSix, mCallback19, controlDigit6);
            ViewBindingAdapter.setOnClick(this.digitThree, mCallback16, controlDigit3);
            ViewBindingAdapter.setOnClick(this.digitTwo, mCallback15, controlDigit2);
            // digitZero uses the listener with source id 11, which the click handler maps to
            // Digit0.
            ViewBindingAdapter.setOnClick(this.digitZero, mCallback24, controlDigit0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final app.data.model.device.types.Video.Control control = mControl;
        // device != null
        boolean deviceJavaLangObjectNull = false;
        // The device is read at tap time rather than taken from the last binding pass, so a device
        // set since then receives the press; a null device turns every tap into a no-op.
        app.data.model.device.types.Video device = mDevice;



        // Example: tapping digitZero fires the stub with id 11, which calls pressButton with
        // Video.Control.Digit0.name(), the string "Digit0". An id outside 1 to 14 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit1.name());
                }
                break;
            }
            case 2: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit2.name());
                }
                break;
            }
            case 3: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit3.name());
                }
                break;
            }
            case 4: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit4.name());
                }
                break;
            }
            case 5: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit5.name());
                }
                break;
            }
            case 6: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit6.name());
                }
                break;
            }
            case 7: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit7.name());
                }
                break;
            }
            case 8: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit8.name());
                }
                break;
            }
            case 9: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit9.name());
                }
                break;
            }
            case 10: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Pound.name());
                }
                break;
            }
            case 11: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Digit0.name());
                }
                break;
            }
            case 12: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.Minus.name());
                }
                break;
            }
            case 13: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.ChannelUp.name());
                }
                break;
            }
            case 14: {

                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {


                    device.pressButton(Video.Control.ChannelDown.name());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero local fields), so there
        // is never a field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
