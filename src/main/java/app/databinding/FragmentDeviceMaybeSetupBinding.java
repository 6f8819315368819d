/*
 * Exposes the header text and progress bar of the fragment_device_maybe_setup layout as public
 * fields and offers the static calls that inflate or bind that layout. Each overload without a
 * component fetches the default component and forwards to its deprecated twin, which passes the
 * layout id to the base class. FragmentDeviceMaybeSetupBindingImpl supplies the two views through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentDeviceMaybeSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views are assigned by position, header text first, then progress bar, so callers must keep
   * this order.
   */
  protected FragmentDeviceMaybeSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView headerTv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentDeviceMaybeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMaybeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMaybeSetupBinding>inflateInternal(inflater, R.layout.fragment_device_maybe_setup, null, false, component);
  }

  @NonNull
  public static FragmentDeviceMaybeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceMaybeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceMaybeSetupBinding>inflateInternal(inflater, R.layout.fragment_device_maybe_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceMaybeSetupBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_device_maybe_setup layout; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceMaybeSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceMaybeSetupBinding)bind(component, view, R.layout.fragment_device_maybe_setup);
  }
}
