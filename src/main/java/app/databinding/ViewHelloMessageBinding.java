/*
 * Abstract binding for the view_hello_message layout. It exposes the layout's container, image and
 * text views as public final fields, assigned once in the constructor and never reassigned. Every
 * static factory passes R.layout.view_hello_message into ViewDataBinding, either to inflate the
 * layout or to wrap a view that was already inflated. The caller receives the instance the library
 * builds, typed as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * <UL>
 * <LH>View binding for @layout/view_hello_message</LH>
 * <LI>Raw resource: {@code R.layout.view_hello_message}</LI></UL>
 *
 * @see ViewHelloMessageBindingImpl
 * @see ViewHelloMessageBindingCarImpl
 */
public abstract class ViewHelloMessageBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout helloMessage;
    @NonNull
    public final AppCompatImageView helloMessageImage;
    @NonNull
    public final TextView helloMessageText;
    
    /**
     * Subclasses pass in the views they found in the inflated tree. _localFieldCount is forwarded
     * unchanged, and both subclasses shown pass 0 for it.
     */
    protected ViewHelloMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout helloMessage
        , AppCompatImageView helloMessageImage
        , TextView helloMessageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helloMessage = helloMessage;
        this.helloMessageImage = helloMessageImage;
        this.helloMessageText = helloMessageText;
    }

    @NonNull
    public static ViewHelloMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHelloMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when root is null, attachToRoot has no effect and the view
        // is returned detached.
        return ViewDataBinding.<ViewHelloMessageBinding>inflateInternal(inflater, R.layout.view_hello_message, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHelloMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHelloMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params generated from a container.
        return ViewDataBinding.<ViewHelloMessageBinding>inflateInternal(inflater, R.layout.view_hello_message, null, false, component);
    }
    @NonNull
    public static ViewHelloMessageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_hello_message instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHelloMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view really came from this layout.
        return (ViewHelloMessageBinding)bind(component, view, R.layout.view_hello_message);
    }
}
