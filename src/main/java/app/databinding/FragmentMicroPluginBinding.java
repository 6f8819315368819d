/*
 * Declares the typed handle for fragment_micro_plugin, holding the continue button assigned once
 * in the constructor. Static factories either inflate the layout, with or without a parent, or
 * wrap an existing root view. The overloads lacking a component supply DataBindingUtil's default
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_micro_plugin. It exposes only the continue button.
 */
public abstract class FragmentMicroPluginBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  /**
   * Only the button is stored here. The root and field count go to ViewDataBinding.
   */
  protected FragmentMicroPluginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
  }

  @NonNull
  public static FragmentMicroPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_micro_plugin and builds the matching binding subclass
    // for the inflated root.
    return ViewDataBinding.<FragmentMicroPluginBinding>inflateInternal(inflater, R.layout.fragment_micro_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicroPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentMicroPluginBinding>inflateInternal(inflater, R.layout.fragment_micro_plugin, null, false, component);
  }

  public static FragmentMicroPluginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMicroPluginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentMicroPluginBinding)bind(component, view, R.layout.fragment_micro_plugin);
  }
}
