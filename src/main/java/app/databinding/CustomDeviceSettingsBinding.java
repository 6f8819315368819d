/*
 * Declares the abstract binding type for the custom_device_settings layout, exposing its single
 * TextView to callers. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Both
 * return the concrete binding cast to this type, and the overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomDeviceSettingsBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the view that the concrete subclass resolved.
     */
    public final TextView area;


    protected CustomDeviceSettingsBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount,
        android.widget.TextView area) {
        // The local field count sizes the observable tracking that ViewDataBinding keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.area = area;
    }

    //noinspection deprecation
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component that DataBindingUtil holds as the default, which is null unless the
        // app has set one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object component) {
        // Inflates the layout into parent and attaches the root only when attachToParent is true;
        // the cast narrows the generic result to this type.
        return ((app.databinding.CustomDeviceSettingsBinding)ViewDataBinding.<CustomDeviceSettingsBinding>inflateInternal(inflater, app.R.layout.custom_device_settings, parent, attachToParent, component));
    }

    //noinspection deprecation
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding inflate(@NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return ((app.databinding.CustomDeviceSettingsBinding)ViewDataBinding.<CustomDeviceSettingsBinding>inflateInternal(inflater, app.R.layout.custom_device_settings, null, false, component));
    }

    //noinspection deprecation
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static app.databinding.CustomDeviceSettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (CustomDeviceSettingsBinding)bind(component, view, app.R.layout.custom_device_settings);
    }
}
