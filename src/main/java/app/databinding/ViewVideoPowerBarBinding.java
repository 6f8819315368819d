/*
 * Abstract binding for the view_video_power_bar layout: it holds the power button, its toggle
 * group and the bound Video device. Its static entry points either inflate the layout or attach to
 * an existing view. The overloads without a component pass DataBindingUtil's default component and
 * end in inflateInternal or ViewDataBinding.bind with this layout ID. A subclass supplies
 * setDevice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ViewVideoPowerBarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton powerButton;
    @NonNull
    public final MaterialButtonToggleGroup powerButtonContainer;
    /**
     * Written by the subclass's setDevice and returned by getDevice; null is allowed.
     */
    @Bindable
    protected app.data.model.device.types.Video mDevice;

    /**
     * The views arrive already found in the layout; the local field count is how many observable
     * fields the subclass tracks.
     */
    protected ViewVideoPowerBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton powerButton
        , MaterialButtonToggleGroup powerButtonContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.powerButton = powerButton;
        this.powerButtonContainer = powerButtonContainer;
    }
    /**
     * An implementation is expected to store the device and schedule a rebind.
     */
    public abstract void setDevice(@Nullable app.data.model.device.types.Video Device);
    @Nullable
    public app.data.model.device.types.Video getDevice() {
        return mDevice;
    }
    @NonNull
    public static ViewVideoPowerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoPowerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewVideoPowerBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_power_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVideoPowerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoPowerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ViewVideoPowerBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_power_bar, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVideoPowerBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoPowerBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from view_video_power_bar.
        return (ViewVideoPowerBarBinding)bind(bindingComponent, view, app.R.layout.view_video_power_bar);
    }
}
