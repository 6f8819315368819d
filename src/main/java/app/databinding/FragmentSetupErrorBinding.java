/*
 * Abstract binding for the setup error screen. The concrete subclass passes the single text view
 * to the protected constructor. The static inflate and bind helpers all resolve
 * fragment_setup_error through ViewDataBinding and cast the result to this type.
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

/**
 * Binding for fragment_setup_error. It exposes the error message.
 */
public abstract class FragmentSetupErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  /**
   * _localFieldCount is forwarded unchanged; the implementation passes 0, as nothing is observed.
   */
  protected FragmentSetupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
  }

  @NonNull
  public static FragmentSetupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree detached, and root only lends layout parameters.
    return ViewDataBinding.<FragmentSetupErrorBinding>inflateInternal(inflater, R.layout.fragment_setup_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentSetupErrorBinding>inflateInternal(inflater, R.layout.fragment_setup_error, null, false, component);
  }

  public static FragmentSetupErrorBinding bind(@NonNull View view) {
    // Wraps an existing view, which should be the root of fragment_setup_error.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentSetupErrorBinding)bind(component, view, R.layout.fragment_setup_error);
  }
}
