/*
 * Binds one shade device to the shade controller layout. setDevice stores the device, sets a dirty
 * bit and schedules executeBindings, which reads level, online, tilt and display text once and
 * pushes them into the views. Three included button bindings get fixed labels on a full rebind and
 * are run in the same pass, and changes they report set their own dirty bits. Three tilt buttons
 * share one click dispatcher that sets a tilt of 0, 50 or 100 on the current device. mDirtyFlags
 * is the shared state, always read or written while holding the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.data.model.device.types.shade.ShadeInterface;
import app.generated.callback.OnClickListener;
import app.ui.widget.CustomSeekBar;
import app.ui.widget.ThrottledOrientedSeekBar;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

/**
 * Implements OnClickListener.Listener so the three tilt-button listeners can call back into this
 * binding with their source ids.
 */
public class FragmentShadeControllerBindingImpl extends FragmentShadeControllerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the array that mapBindings fills. Slot 1, the button container,
        // holds three button_standard includes whose bindings go to slots 8, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard", "button_standard"},
            new int[] {8, 9, 10},
            new int[] {R.layout.button_standard, R.layout.button_standard, R.layout.button_standard});
        // Views that carry an id but no binding expression get slots 11 to 15, so mapBindings
        // still captures them for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.power_widgets, 11);
        sViewsWithIds.put(R.id.slider, 12);
        sViewsWithIds.put(R.id.slider_container, 13);
        sViewsWithIds.put(R.id.tilt_panel, 14);
        sViewsWithIds.put(R.id.bottom_sheet, 15);
    }
    /**
     * The three tilt buttons are held only here because only executeBindings uses them: it enables
     * them from online and attaches the click listeners.
     */
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback62;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with the source id it was built
     * with: mCallback60 passes 1, mCallback61 passes 2 and mCallback62 passes 3.
     */
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;
    // Dirty flags: 0x1 closeBtn, 0x2 openBtn, 0x4 moreBtn, 0x8 device, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public FragmentShadeControllerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 16-slot array arranged by sIncludes,
        // sViewsWithIds and the layout's view tags. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentShadeControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields: the three included button bindings that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[15]
            , (LinearLayoutCompat) bindings[1]
            , (ButtonStandardBinding) bindings[8]
            , (ButtonStandardBinding) bindings[10]
            , (ButtonStandardBinding) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (CustomSeekBar) bindings[3]
            , (OptRoundCardView) bindings[14]
            , (ThrottledOrientedSeekBar) bindings[7]
            );
        // Clearing the tags that located these views during mapping leaves each view's tag free
        // for other use.
        this.bgLayout.setTag(null);
        this.buttonContainer.setTag(null);
        // Registers the included binding as a child of this one. executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.closeBtn);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.moreBtn);
        setContainedBinding(this.openBtn);
        this.shadeStatus.setTag(null);
        this.switchLevel.setTag(null);
        this.tiltSlider.setTag(null);
        // Stores this binding on the root view, so later lookups of the root through the data
        // binding library return this instance.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Runs last, after all three listeners exist, because the first binding pass attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with the full-rebind bit 0x10. executeBindings gates device work on
        // mask 0x18, so this also forces the device values to be read again.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their labels are applied again in the same
        // pass.
        closeBtn.invalidateAll();
        openBtn.invalidateAll();
        moreBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The included bindings are asked
        // afterwards, outside it, and any one of them with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (closeBtn.hasPendingBindings()) {
            return true;
        }
        if (openBtn.hasPendingBindings()) {
            return true;
        }
        if (moreBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is known here, and its value must be a ShadeInterface or the cast
        // throws. Any other id leaves the state untouched and returns false.
        if (10 == variableId) {
            setDevice((ShadeInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable ShadeInterface Device) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new device. A null device is accepted: the pass then shows level 0, tilt 0, no text and
        // the offline state.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the device property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        closeBtn.setLifecycleOwner(lifecycleOwner);
        openBtn.setLifecycleOwner(lifecycleOwner);
        moreBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 is close, 1 is open and 2 is more. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCloseBtn((ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeOpenBtn((ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeMoreBtn((ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCloseBtn(ButtonStandardBinding closeBtn, int fieldId) {
        // Only fieldId 0 sets this button's dirty bit and returns true, so a rebind follows. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenBtn(ButtonStandardBinding openBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreBtn(ButtonStandardBinding moreBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceGetDisplayText = null;
        boolean deviceGetOnline = false;
        boolean switchLevelViewGoneUnlessLCallbackGetLevelMinus = false;
        int switchLevelViewGoneUnlessLCallbackGetLevelMinus1Vi = 0;
        float switchLevelViewGoneUnlessLCallbackGetLevelMinus2 = 0;
        int deviceGetTilt = 0;
        int deviceGetLevel = 0;
        ShadeInterface device = mDevice;

        // 0x18 covers both the device bit 0x8 and the full-rebind bit 0x10, so the device values
        // are read on either one.
        if ((dirtyFlags & 0x18L) != 0) {
                if (device != null) {
                    // read device.level
                    deviceGetLevel = device.getLevel();
                    // read device.online
                    deviceGetOnline = device.getOnline();
                    // read device.tilt
                    deviceGetTilt = device.getTilt();
                    // read device.displayText
                    deviceGetDisplayText = device.getDisplayText();
                }
        if((dirtyFlags & 0x18L) != 0) {
            if(deviceGetOnline) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                // read device.level  ==  -1
                switchLevelViewGoneUnlessLCallbackGetLevelMinus = (deviceGetLevel) == (-1);
            // Being offline dims the whole layout: alpha is 1.0 when online and 0.5 when not,
            // which includes a null device.
            if(deviceGetOnline) {
                switchLevelViewGoneUnlessLCallbackGetLevelMinus2 = 1.0f;
            } else {
                switchLevelViewGoneUnlessLCallbackGetLevelMinus2 = 0.5f;
            }
        if((dirtyFlags & 0x18L) != 0) {
            if(switchLevelViewGoneUnlessLCallbackGetLevelMinus) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // A level of -1 hides the level slider. Any other value, such as 0 or 40, keeps it
            // visible.
            if(switchLevelViewGoneUnlessLCallbackGetLevelMinus) {
                switchLevelViewGoneUnlessLCallbackGetLevelMinus1Vi = View.GONE;
            } else {
                switchLevelViewGoneUnlessLCallbackGetLevelMinus1Vi = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.bgLayout.setAlpha(switchLevelViewGoneUnlessLCallbackGetLevelMinus2);
            }
            // read device.online
            this.mboundView4.setEnabled(deviceGetOnline);
            // The three tilt buttons and the level slider are enabled only while the device is
            // online.
            this.mboundView5.setEnabled(deviceGetOnline);
            this.mboundView6.setEnabled(deviceGetOnline);
            TextViewBindingAdapter.setText(this.shadeStatus, deviceGetDisplayText);
            // read device.level
            this.switchLevel.setValue(deviceGetLevel);
            this.switchLevel.setVisibility(switchLevelViewGoneUnlessLCallbackGetLevelMinus1Vi);
            this.switchLevel.setEnabled(deviceGetOnline);
            // The tilt is applied to the slider as its progress through the standard SeekBar
            // adapter.
            SeekBarBindingAdapter.setProgress(this.tiltSlider, deviceGetTilt);
        }
        // Labels and click listeners don't depend on the device, so they are set only on a full
        // rebind. The constructor's invalidateAll makes sure this happens at least once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeBtn.setBtnText(getRoot().getResources().getString(R.string.close));
            this.mboundView4.setOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
            this.moreBtn.setBtnText(getRoot().getResources().getString(R.string.three_dots));
            this.openBtn.setBtnText(getRoot().getResources().getString(R.string.open));
        }
        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set, so any new labels apply now.
        executeBindingsOn(closeBtn);
        executeBindingsOn(openBtn);
        executeBindingsOn(moreBtn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // device != null
        boolean deviceJavaLangObjectNull = false;
        // mDevice is read once into a local, so a concurrent setDevice cannot swap it between the
        // null check and the call. When there is no device, a click does nothing.
        ShadeInterface device = mDevice;

        // Source ids map to fixed tilts: id 1, from the first button, sets 0; id 2 sets 50; id 3
        // sets 100.
        switch(sourceId) {
            case 3: {
                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {
                    device.setTilt(100);
                }
                break;
            }
            case 1: {
                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {
                    device.setTilt(0);
                }
                break;
            }
            case 2: {
                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {
                    device.setTilt(50);
                }
                break;
            }
        }
    }
}
