/*
 * Gives typed access to the five views of the main_drawer_view layout and creates the binding,
 * either by inflating that layout or by wrapping an already inflated view. The non-deprecated
 * factories fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * hand the layout id to the ViewDataBinding base methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_drawer_view, the drawer of the older main screen: user face, name, server,
 * version and log out.
 */
public abstract class MainDrawerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView face;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView version;

  /**
   * Takes the views in name order, not in layout order, and the subclass picks each one from its
   * slot in the bindings array.
   */
  protected MainDrawerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView face, TextView logOut, TextView name, TextView server, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.logOut = logOut;
    this.name = name;
    this.server = server;
    this.version = version;
  }

  @NonNull
  public static MainDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_drawer_view and returns its binding. With attachToRoot true
    // the new view is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<MainDrawerViewBinding>inflateInternal(inflater, R.layout.main_drawer_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDrawerViewBinding>inflateInternal(inflater, R.layout.main_drawer_view, null, false, component);
  }

  public static MainDrawerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding for this layout id around the given view.
    return (MainDrawerViewBinding)bind(component, view, R.layout.main_drawer_view);
  }
}
