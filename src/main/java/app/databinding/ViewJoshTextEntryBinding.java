/*
 * Holds typed handles to the container and text view of the text-entry layout, plus static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_josh_text_entry. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. When the caller gives no component,
 * DataBindingUtil's default is passed. ViewJoshTextEntryBindingImpl fills both view fields from
 * its mapped bindings array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewJoshTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textEntry;

  protected ViewJoshTextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView textEntry) {
    // The local field count tells the base class how many observable fields this binding tracks;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textEntry = textEntry;
  }

  @NonNull
  public static ViewJoshTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoshTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ViewJoshTextEntryBinding>inflateInternal(inflater, R.layout.view_josh_text_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJoshTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoshTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<ViewJoshTextEntryBinding>inflateInternal(inflater, R.layout.view_josh_text_entry, null, false, component);
  }

  @NonNull
  public static ViewJoshTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoshTextEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_josh_text_entry layout; the cast relies on
    // that layout id choosing this binding's class.
    return (ViewJoshTextEntryBinding)bind(component, view, R.layout.view_josh_text_entry);
  }
}
