/*
 * Gives typed access to the single Button of keypad_button_layout, with factories that inflate the
 * layout or bind a view already inflated from it. All of them route to the library with
 * R.layout.keypad_button_layout. KeypadButtonLayoutBindingImpl supplies the button through the
 * protected constructor.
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
 * Binding for keypad_button_layout, one keypad button.
 */
public abstract class KeypadButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * button comes from the subclass's scan of the inflated tree and is annotated non-null.
   */
  protected KeypadButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static KeypadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeypadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<KeypadButtonLayoutBinding>inflateInternal(inflater, R.layout.keypad_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeypadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeypadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place binding.getRoot() into a container.
    return ViewDataBinding.<KeypadButtonLayoutBinding>inflateInternal(inflater, R.layout.keypad_button_layout, null, false, component);
  }

  public static KeypadButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeypadButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from keypad_button_layout.
    return (KeypadButtonLayoutBinding)bind(component, view, R.layout.keypad_button_layout);
  }
}
