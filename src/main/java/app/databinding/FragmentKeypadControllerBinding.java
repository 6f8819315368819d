/*
 * Gives typed access to the buttons RecyclerView of the fragment_keypad_controller layout and
 * holds a bindable Keypad device variable. The concrete subclass implements the setter for that
 * variable, while the getter here reads the stored field. Static inflate and bind factories build
 * the holder from the layout id. The overloads without a component forward the default binding
 * component to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model.device.types.Keypad;

public abstract class FragmentKeypadControllerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buttons;

  /**
   * Keypad shown by the layout; null until a keypad is set.
   */
  @Bindable
  protected Keypad mDevice;

  /**
   * The RecyclerView arrives already found and cast by the concrete subclass.
   */
  protected FragmentKeypadControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
  }

  /**
   * Abstract: storing the keypad and refreshing the views is done by the concrete subclass; null
   * is accepted.
   */
  public abstract void setDevice(@Nullable Keypad device);

  @Nullable
  public Keypad getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentKeypadControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeypadControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentKeypadControllerBinding>inflateInternal(inflater, R.layout.fragment_keypad_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeypadControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeypadControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentKeypadControllerBinding>inflateInternal(inflater, R.layout.fragment_keypad_controller, null, false, component);
  }

  public static FragmentKeypadControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeypadControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentKeypadControllerBinding)bind(component, view, R.layout.fragment_keypad_controller);
  }
}
