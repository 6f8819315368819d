/*
 * Declares the binding type for the offline fragment layout and the static factories that create
 * it. Each inflate overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which inflates R.layout.fragment_offline through ViewDataBinding. bind wraps a
 * view that was already inflated from that layout. The only view handed out is changeServer, which
 * the implementation supplies at construction.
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
 * Binding for fragment_offline. It exposes the button that opens building selection.
 */
public abstract class FragmentOfflineBinding extends ViewDataBinding {
  @NonNull
  public final Button changeServer;

  protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeServer = changeServer;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree, so no parent's layout params
    // are applied.
    return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
  }

  public static FragmentOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding produced matches fragment_offline, and the view must
    // come from that layout.
    return (FragmentOfflineBinding)bind(component, view, R.layout.fragment_offline);
  }
}
