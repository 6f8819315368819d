/*
 * Gives callers a typed handle on the channel_image_entry layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated through the base bind call. The overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for channel_image_entry. It declares no variables and no named views, so only the
 * root is available.
 */
public abstract class ChannelImageEntryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation in
   * this package passes 0.
   */
  protected ChannelImageEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChannelImageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelImageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelImageEntryBinding>inflateInternal(inflater, R.layout.channel_image_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelImageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelImageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the view is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<ChannelImageEntryBinding>inflateInternal(inflater, R.layout.channel_image_entry, null, false, component);
  }

  public static ChannelImageEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelImageEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ChannelImageEntryBinding)bind(component, view, R.layout.channel_image_entry);
  }
}
