/*
 * Abstract binding for the view_video_source_bar layout, shared by two layout variants. It holds
 * the included left and right source button bindings, the sources text, an included
 * standard-button binding, the root bar and the bound Video device. Which fields are filled
 * depends on the variant: the car variant sets only sourceBar and sourcesContainer, and the other
 * variant sets everything else. The static inflate and bind entry points resolve the variant
 * through inflateInternal or ViewDataBinding.bind with this layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewVideoSourceBarBinding extends ViewDataBinding {
    /**
     * Included child bindings; the parent forwards device, text, invalidation and lifecycle owner
     * to them.
     */
    @NonNull
    public final ViewVideoSourceTextButtonBinding leftSourceBtn;
    @NonNull
    public final ViewVideoSourceTextButtonBinding rightSourceBtn;
    @NonNull
    public final RelativeLayout sourceBar;
    @NonNull
    public final TextView sources;
    /**
     * Filled only by the car variant; the other variant passes null here.
     */
    @NonNull
    public final ButtonStandardBinding sourcesContainer;
    @Bindable
    protected app.data.model.device.types.Video mDevice;

    /**
     * Views and child bindings arrive already found; null for those the chosen variant's layout
     * does not contain.
     */
    protected ViewVideoSourceBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewVideoSourceTextButtonBinding leftSourceBtn
        , ViewVideoSourceTextButtonBinding rightSourceBtn
        , RelativeLayout sourceBar
        , TextView sources
        , ButtonStandardBinding sourcesContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSourceBtn = leftSourceBtn;
        this.rightSourceBtn = rightSourceBtn;
        this.sourceBar = sourceBar;
        this.sources = sources;
        this.sourcesContainer = sourcesContainer;
    }
    /**
     * Implementations differ: one stores the device and schedules a rebind, the car one only
     * stores it.
     */
    public abstract void setDevice(@Nullable app.data.model.device.types.Video Device);
    @Nullable
    public app.data.model.device.types.Video getDevice() {
        return mDevice;
    }
    @NonNull
    public static ViewVideoSourceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewVideoSourceBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_source_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVideoSourceBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller adds the root view.
        return (ViewVideoSourceBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_source_bar, null, false, bindingComponent);
    }
    @NonNull
    public static ViewVideoSourceBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoSourceBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from view_video_source_bar.
        return (ViewVideoSourceBarBinding)bind(bindingComponent, view, app.R.layout.view_video_source_bar);
    }
}
