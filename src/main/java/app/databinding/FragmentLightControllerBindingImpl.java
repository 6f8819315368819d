/*
 * Binds the light-controller screen to a LightInterface device and a nullable isDialog flag.
 * Setters store a value, set a dirty bit and schedule a rebind, and executeBindings later copies
 * device state into the switch, sliders and radio groups. The same pass sets the slider's margins
 * from isDialog. Bit 0x2 marks the device, 0x4 marks isDialog, 0x8 marks a full invalidation and
 * 0x1 marks a change in the included effectsButton binding. All reads and writes of mDirtyFlags
 * happen under the instance lock, so a setter called during a binding pass sets a bit for the next
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.R;
import app.ui.views.BindingAdapterKt;

public class FragmentLightControllerBindingImpl extends FragmentLightControllerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots are the root at index 0, bound views at indexes 1 to 11, the include at
        // index 12, and views found only by id at indexes 13 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 7 (effectContainer) hosts the button_standard include, and that
        // include's binding is stored in slot 12.
        sIncludes.setIncludes(7, 
            new String[] {"button_standard"},
            new int[] {12},
            new int[] {app.R.layout.button_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.power_widgets, 13);
        sViewsWithIds.put(app.R.id.power_percentage_top, 14);
        sViewsWithIds.put(app.R.id.power_percentage_left, 15);
        sViewsWithIds.put(app.R.id.slider_container, 16);
        sViewsWithIds.put(app.R.id.colorpanel, 17);
        sViewsWithIds.put(app.R.id.radio_group, 18);
        sViewsWithIds.put(app.R.id.temperature_container, 19);
        sViewsWithIds.put(app.R.id.temperature_title, 20);
        sViewsWithIds.put(app.R.id.vibrancy_title, 21);
        sViewsWithIds.put(app.R.id.color_container, 22);
        sViewsWithIds.put(app.R.id.hue_title, 23);
        sViewsWithIds.put(app.R.id.saturation_title, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLightControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLightControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included effectsButton binding is observed, as
        // local field 0 in onFieldChange. Each cast's index must match the slot numbering in the
        // static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (app.ui.widget.CenteredImageRadioButton) bindings[4]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[8]
            , (com.github.captain_miao.optroundcardview.OptRoundCardView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (app.ui.widget.CenteredImageRadioButton) bindings[6]
            , (app.databinding.ButtonStandardBinding) bindings[12]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[18]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (app.ui.widget.CustomSeekBar) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (app.ui.widget.CenteredImageRadioButton) bindings[5]
            );
        // Clearing the tags that mapBindings matched on leaves each view's tag free for other
        // code.
        this.colorRg.setTag(null);
        this.colorTemperature.setTag(null);
        this.effectContainer.setTag(null);
        this.effectRg.setTag(null);
        // Registering the include as contained lets its changes reach onFieldChange here.
        setContainedBinding(this.effectsButton);
        this.hueSlider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.power.setTag(null);
        this.saturationSlider.setTag(null);
        this.slider.setTag(null);
        this.sliderLevel.setTag(null);
        this.vibrancySlider.setTag(null);
        this.whiteRg.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings apply every binding, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. Because 0x8 is
                // part of both masks 0xa and 0xc, it refreshes the device bindings and the margin
                // bindings together.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it also re-applies all of its bindings.
        effectsButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (effectsButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 goes to setDevice and id 18 goes to setIsDialog. Any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.light.LightInterface) variable);
        }
        else if (18 == variableId) {
            setIsDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.light.LightInterface Device) {
        // The views are not touched here; they update on the scheduled rebind.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(@Nullable java.lang.Boolean IsDialog) {
        // Null is allowed; executeBindings unboxes it to false.
        this.mIsDialog = IsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so any LiveData it observes follows the same
        // lifecycle.
        effectsButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the effectsButton include registered in the constructor.
                return onChangeEffectsButton((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEffectsButton(app.databinding.ButtonStandardBinding EffectsButton, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind. Bit
        // 0x1 feeds no view here, so the pass it triggers only flushes the include.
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
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags inside one lock means a setter racing with this pass
        // is not lost; it sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.light.LightInterface device = mDevice;
        java.lang.Boolean isDialog = mIsDialog;
        // These defaults are what the views get when device is null: power unchecked, controls
        // unclickable, all progress 0, and alpha 0.5.
        boolean deviceOnline = false;
        int deviceTemperatureMin = 0;
        int deviceTemperatureMax = 0;
        int deviceTemperature = 0;
        int deviceSaturation = 0;
        int deviceBrightness = 0;
        int deviceHue = 0;
        int deviceVibrancy = 0;
        boolean deviceOn = false;
        float deviceOnlineAlpha = 0f;
        float sliderTopMargin = 0f;
        float sliderBottomMargin = 0f;

        // Mask 0xa is the device bit 0x2 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                if (device != null) {
                    deviceOnline = device.getOnline();
                    deviceTemperatureMax = device.getTemperatureMax();
                    deviceTemperature = device.getTemperature();
                    deviceSaturation = device.getSaturation();
                    deviceBrightness = device.getBrightness();
                    deviceHue = device.getHue();
                    deviceVibrancy = device.getVibrancy();
                    deviceOn = device.getOn();
                    deviceTemperatureMin = device.getTemperatureMin();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (deviceOnline) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // offline devices are drawn at half opacity
                deviceOnlineAlpha = deviceOnline ? 1f : .5f;
        }
        // Mask 0xc is the isDialog bit 0x4 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false, so a null isDialog gets the
                // non-dialog margins.
                boolean isDialogValue = ViewDataBinding.safeUnbox(isDialog);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isDialogValue) {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                // In a dialog the slider gets top margin_medium and bottom margin_0; otherwise it
                // gets top margin_0 and bottom margin_large.
                sliderBottomMargin = isDialogValue ? slider.getResources().getDimension(R.dimen.margin_0) : slider.getResources().getDimension(R.dimen.margin_large);
                sliderTopMargin = isDialogValue ? slider.getResources().getDimension(R.dimen.margin_medium) : slider.getResources().getDimension(R.dimen.margin_0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.colorRg.setClickable(deviceOnline);
            // The max is set before the progress because SeekBar clamps progress to its range. For
            // example, with an old max of 100, a temperature of 6500 set first would be stored as
            // 100.
            this.colorTemperature.setMax(deviceTemperatureMax);
            SeekBarBindingAdapter.setProgress(this.colorTemperature, deviceTemperature);
            this.effectRg.setClickable(deviceOnline);
            SeekBarBindingAdapter.setProgress(this.hueSlider, deviceHue);
            CompoundButtonBindingAdapter.setChecked(this.power, deviceOn);
            this.power.setClickable(deviceOnline);
            SeekBarBindingAdapter.setProgress(this.saturationSlider, deviceSaturation);
            this.sliderLevel.setValue(deviceBrightness);
            this.sliderLevel.setEnabled(deviceOnline);
            SeekBarBindingAdapter.setProgress(this.vibrancySlider, deviceVibrancy);
            this.whiteRg.setClickable(deviceOnline);
            // SeekBar.setMin exists only from API 26; below that the bar keeps its default
            // minimum.
            if (getBuildSdkInt() >= 26) {
                    this.colorTemperature.setMin(deviceTemperatureMin);
            }
            // View.setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(deviceOnlineAlpha);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapterKt.setTopMargin(this.slider, sliderTopMargin);
            BindingAdapterKt.setBottomMargin(this.slider, sliderBottomMargin);
        }
        // This runs on every pass, whatever the flags, so the include always flushes its own
        // pending bindings.
        executeBindingsOn(effectsButton);
    }
}
