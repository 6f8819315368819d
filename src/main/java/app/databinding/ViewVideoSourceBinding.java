/*
 * Abstract binding for the view_video_source layout: an included source bar binding, a
 * RecyclerView for the source buttons, and the bound Video device. Its static entry points either
 * inflate the layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component and end in inflateInternal or ViewDataBinding.bind with this
 * layout ID. A subclass supplies setDevice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class ViewVideoSourceBinding extends ViewDataBinding {
    /**
     * Included child binding; it is one of the source bar variants, chosen by the layout.
     */
    @NonNull
    public final ViewVideoSourceBarBinding sourceBar;
    @NonNull
    public final RecyclerView sourceButtonsContainer;
    /**
     * Written by the subclass's setDevice and returned by getDevice; null is allowed.
     */
    @Bindable
    protected app.data.model.device.types.Video mDevice;

    protected ViewVideoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewVideoSourceBarBinding sourceBar
        , RecyclerView sourceButtonsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sourceBar = sourceBar;
        this.sourceButtonsContainer = sourceButtonsContainer;
    }
    /**
     * An implementation stores the device and is the place to pass it on to the source bar.
     */
    public abstract void setDevice(@Nullable app.data.model.device.types.Video Device);
    @Nullable
    public app.data.model.device.types.Video getDevice() {
        return mDevice;
    }
    @NonNull
    public static ViewVideoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewVideoSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_source, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller adds the root view.
        return (ViewVideoSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_source, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVideoSourceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from view_video_source.
        return (ViewVideoSourceBinding)bind(bindingComponent, view, app.R.layout.view_video_source);
    }
}
