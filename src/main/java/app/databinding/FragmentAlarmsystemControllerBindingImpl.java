/*
 * Binds an AlarmSystem and a parent ViewGroup onto the controller screen and drives its two
 * included button rows. Each change is a bit in mDirtyFlags: 0x1 and 0x2 come from the nested
 * cameras and activity bindings, 0x4 from setDevice, 0x8 from setParentView and 0x10 from
 * invalidateAll. executeBindings takes and clears the bits under the lock, then updates only what
 * the set bits cover. 0x14 covers the alarm state text, 0x10 the button labels and blur
 * background, and 0x18 the blur radius. The pass ends by running the nested bindings, so they
 * apply their text in the same pass.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.data.model.device.types.AlarmSystem;
import app.ui.views.BindingAdapterKt;

public class FragmentAlarmsystemControllerBindingImpl extends FragmentAlarmsystemControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nineteen slots in all. The view in slot 3 holds two button_standard
        // includes, which mapBindings binds as nested ButtonStandardBinding objects in slots 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"button_standard", "button_standard"},
            new int[] {4, 5},
            new int[] {R.layout.button_standard, R.layout.button_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 18 are found by id. The root, alarmState and sensorsBtn (slots 0 to 2) are
        // located through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.relative_layout_security_bubble, 6);
        sViewsWithIds.put(R.id.pulsator_armed, 7);
        sViewsWithIds.put(R.id.pulsator_armed2, 8);
        sViewsWithIds.put(R.id.pulsator_disarmed, 9);
        sViewsWithIds.put(R.id.pulsator_disarmed2, 10);
        sViewsWithIds.put(R.id.frame_layout_security_bubble, 11);
        sViewsWithIds.put(R.id.security_bubble, 12);
        sViewsWithIds.put(R.id.layout_state, 13);
        sViewsWithIds.put(R.id.state_icon, 14);
        sViewsWithIds.put(R.id.sensors, 15);
        sViewsWithIds.put(R.id.sensors_summary_icon, 16);
        sViewsWithIds.put(R.id.sensors_summary_text, 17);
        sViewsWithIds.put(R.id.arrow, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlarmsystemControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmsystemControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is cameras and 1 is activity, the same ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (app.databinding.ButtonStandardBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (app.databinding.ButtonStandardBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[7]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[8]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[9]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            );
        // Links the nested binding to this one, so its changes come back through onFieldChange.
        setContainedBinding(this.activity);
        this.alarmState.setTag(null);
        setContainedBinding(this.cameras);
        this.layoutButtons.setTag(null);
        // The root ConstraintLayout is kept only here; the abstract type exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sensorsBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. The nested bindings are invalidated too, so both
                // button rows re-bind in the next pass.
                mDirtyFlags = 0x10L;
        }
        activity.invalidateAll();
        cameras.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings runs those
        // bindings at its end.
        if (activity.hasPendingBindings()) {
            return true;
        }
        if (cameras.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 24 are the ids the two setters report through notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (10 == variableId) {
            setDevice((AlarmSystem) variable);
        }
        else if (24 == variableId) {
            setParentView((ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable AlarmSystem Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentView(@Nullable ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included button rows observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        activity.setLifecycleOwner(lifecycleOwner);
        cameras.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from a nested binding marks this binding dirty. Other field ids, and any
        // other local field, return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCameras((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeActivity((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameras(app.databinding.ButtonStandardBinding CamerasObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivity(app.databinding.ButtonStandardBinding ActivityObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDeviceGetAlarmStateAndDeviceAndDeviceGetAlarmState = null;
        app.data.model.device.types.AlarmSystem device = mDevice;
        android.view.ViewGroup parentView = mParentView;
        java.lang.String alarmState = null;

        // 0x14 is 0x10|0x4, so the state text is recomputed on a full refresh or after setDevice.
        // Example: setDevice(d) leaves flags at 0x4. 0x4 & 0x14 is non-zero, while 0x4 & 0x10 and
        // 0x4 & 0x18 are zero, so only the text changes.
        if ((dirtyFlags & 0x14L) != 0) {



                // The state is read first and then handed back to getStateName. With a null device
                // both values stay null, and setText receives null.
                if (device != null) {
                    alarmState = device.getAlarmState();
                }
                if (device != null) {
                    stringValueOfDeviceGetAlarmStateAndDeviceAndDeviceGetAlarmState = device.getStateName(alarmState);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on a full refresh. The labels come from string resources, and the blur
                // placeholder uses the blur_light_mask colour and the rounded_corner_medium
                // dimension read through sensorsBtn's resources.
                this.activity.setBtnText(getRoot().getResources().getString(R.string.activity));
                this.cameras.setBtnText(getRoot().getResources().getString(R.string.cameras));
                int blurBackgroundColor = getColorFromResource(this.sensorsBtn, R.color.blur_light_mask);
                float blurBtnRadius = this.sensorsBtn.getResources().getDimension(R.dimen.rounded_corner_medium);
                app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.sensorsBtn, blurBackgroundColor, blurBtnRadius);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.alarmState, stringValueOfDeviceGetAlarmStateAndDeviceAndDeviceGetAlarmState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is 0x10|0x8, so the radius is re-applied after setParentView or a full refresh.
            // A null parentView is passed through as it is.
            BindingAdapterKt.bindBlurRadius(this.sensorsBtn, parentView, null);
        }
        // Runs last, so the nested bindings apply the setBtnText calls made above in this same
        // pass.
        executeBindingsOn(activity);
        executeBindingsOn(cameras);
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
