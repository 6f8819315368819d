/*
 * Abstract binding for the view_josh_mic layout. It exposes the mic button frame and two pulse
 * layouts from the pulsator4droid library as public final fields. It declares no bindable
 * variables, so it only gives typed access to views. The static factories inflate the layout or
 * wrap an existing view using R.layout.view_josh_mic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * <UL>
 * <LH>View binding for @layout/view_josh_mic</LH>
 * <LI>Raw resource: {@code R.layout.view_josh_mic}</LI></UL>
 *
 * @see ViewJoshMicBindingImpl
 */
public abstract class ViewJoshMicBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout micButton;
    /**
     * pulsator and pulsator2 are distinct views of the same type. The subclass fills them from
     * slots 1 and 2.
     */
    @NonNull
    public final PulsatorLayout pulsator;
    @NonNull
    public final PulsatorLayout pulsator2;
    
    /**
     * The mic button comes first here, though the subclass takes it from slot 3.
     */
    protected ViewJoshMicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout micButton
        , PulsatorLayout pulsator
        , PulsatorLayout pulsator2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.micButton = micButton;
        this.pulsator = pulsator;
        this.pulsator2 = pulsator2;
    }

    @NonNull
    public static ViewJoshMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attachment happens only with a non-null root and attachToRoot true.
        return ViewDataBinding.<ViewJoshMicBinding>inflateInternal(inflater, R.layout.view_josh_mic, root, attachToRoot, component);
    }
    @NonNull
    public static ViewJoshMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ViewJoshMicBinding>inflateInternal(inflater, R.layout.view_josh_mic, null, false, component);
    }
    @NonNull
    public static ViewJoshMicBinding bind(@NonNull View view) {
        // Wraps an already inflated view_josh_mic tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_josh_mic.
        return (ViewJoshMicBinding)bind(component, view, R.layout.view_josh_mic);
    }
}
