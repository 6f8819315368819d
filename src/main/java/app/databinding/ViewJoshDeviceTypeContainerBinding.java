/*
 * Abstract binding for the view_josh_device_type_container layout: a container with an image and a
 * name view, driven by one bindable JoshDeviceType. getDevice reads the protected field. setDevice
 * is left to the subclass, which marks the value dirty and schedules the rebind that fills the
 * image and the name from the device. The static factories inflate the layout or wrap an existing
 * view with R.layout.view_josh_device_type_container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.JoshDeviceType;

/**
 * <UL>
 * <LH>View binding for @layout/view_josh_device_type_container</LH>
 * <LI>Raw resource: {@code R.layout.view_josh_device_type_container}</LI></UL>
 *
 * @see ViewJoshDeviceTypeContainerBindingImpl
 */
public abstract class ViewJoshDeviceTypeContainerBinding extends ViewDataBinding {
    
    /**
     * Changed through setDevice. A direct write is not marked dirty, so it reaches the views only
     * on a full rebind.
     */
    @Bindable
    protected JoshDeviceType mDevice;
    /**
     * All three views carry binding tags. The subclass fills them from slots 0 to 2.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatImageView deviceImage;
    @NonNull
    public final AppCompatTextView deviceName;
    
    /**
     * The subclass passes the views in slot order: container, then image, then name.
     */
    protected ViewJoshDeviceTypeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , AppCompatImageView deviceImage
        , AppCompatTextView deviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
    }

    /** Returns the value of {@code device}, or {@code null} if not set. */
    @Nullable
    public JoshDeviceType getDevice() { return mDevice; }
    /**
     * Null is accepted. The subclass then leaves both resource ids at 0 when it binds.
     */
    public abstract void setDevice(@Nullable JoshDeviceType device);
    @NonNull
    public static ViewJoshDeviceTypeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshDeviceTypeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ViewJoshDeviceTypeContainerBinding>inflateInternal(inflater, R.layout.view_josh_device_type_container, root, attachToRoot, component);
    }
    @NonNull
    public static ViewJoshDeviceTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshDeviceTypeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, without a parent's layout params.
        return ViewDataBinding.<ViewJoshDeviceTypeContainerBinding>inflateInternal(inflater, R.layout.view_josh_device_type_container, null, false, component);
    }
    @NonNull
    public static ViewJoshDeviceTypeContainerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshDeviceTypeContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is view_josh_device_type_container.
        return (ViewJoshDeviceTypeContainerBinding)bind(component, view, R.layout.view_josh_device_type_container);
    }
}
