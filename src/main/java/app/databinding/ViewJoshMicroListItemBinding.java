/*
 * Abstract binding for the view_josh_micro_list_item layout. It holds an action text button, a
 * container, a name text view and a ping container as public final fields. It declares no bindable
 * variables, so it only gives typed access to those views. Its static factories inflate the layout
 * or wrap an existing view using R.layout.view_josh_micro_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * <UL>
 * <LH>View binding for @layout/view_josh_micro_list_item</LH>
 * <LI>Raw resource: {@code R.layout.view_josh_micro_list_item}</LI></UL>
 */
public abstract class ViewJoshMicroListItemBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatTextView actionBtn;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView nameTv;
    @NonNull
    public final LinearLayout pingCont;
    
    /**
     * The fields are assigned once here and never changed. The caller decides which found view
     * goes to which parameter.
     */
    protected ViewJoshMicroListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionBtn
        , RelativeLayout container
        , AppCompatTextView nameTv
        , LinearLayout pingCont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.container = container;
        this.nameTv = nameTv;
        this.pingCont = pingCont;
    }

    @NonNull
    public static ViewJoshMicroListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicroListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ViewJoshMicroListItemBinding>inflateInternal(inflater, R.layout.view_josh_micro_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewJoshMicroListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicroListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no layout params from a parent.
        return ViewDataBinding.<ViewJoshMicroListItemBinding>inflateInternal(inflater, R.layout.view_josh_micro_list_item, null, false, component);
    }
    @NonNull
    public static ViewJoshMicroListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewJoshMicroListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is view_josh_micro_list_item.
        return (ViewJoshMicroListItemBinding)bind(component, view, R.layout.view_josh_micro_list_item);
    }
}
