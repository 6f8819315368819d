/*
 * Typed binding for the video_unspecified_buttons layout, giving direct access to its single
 * TextView through the unspecified field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout resource, which
 * build the concrete binding and fill the field, so callers never look the view up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class VideoUnspecifiedButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView unspecified;

  protected VideoUnspecifiedButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView unspecified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unspecified = unspecified;
  }

  @NonNull
  public static VideoUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only lends layout parameters when attachToRoot is false; when
    // true, the inflated view is also added to root.
    return ViewDataBinding.<VideoUnspecifiedButtonsBinding>inflateInternal(inflater, R.layout.video_unspecified_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static VideoUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view with no parent layout
    // parameters applied.
    return ViewDataBinding.<VideoUnspecifiedButtonsBinding>inflateInternal(inflater, R.layout.video_unspecified_buttons, null, false, component);
  }

  public static VideoUnspecifiedButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoUnspecifiedButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated video_unspecified_buttons layout.
    return (VideoUnspecifiedButtonsBinding)bind(component, view, R.layout.video_unspecified_buttons);
  }
}
