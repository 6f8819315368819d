/*
 * Gives typed access to the toggle switch and the terms text view of the fragment_gpt_settings
 * layout. It also offers static factories that build this holder, either by inflating the layout
 * or by attaching to a view that was already inflated. The inflate and bind overloads without a
 * component pass the default binding component to the overloads that take one. Those overloads
 * hand the layout id to the shared inflate or bind path of the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentGptSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat gptToggle;

  @NonNull
  public final TextView tsAndCs;

  /**
   * Receives views the concrete subclass has already found in the layout; the local field count
   * tells the base class how many observable fields this binding can watch.
   */
  protected FragmentGptSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat gptToggle, TextView tsAndCs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gptToggle = gptToggle;
    this.tsAndCs = tsAndCs;
  }

  @NonNull
  public static FragmentGptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentGptSettingsBinding>inflateInternal(inflater, R.layout.fragment_gpt_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGptSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentGptSettingsBinding>inflateInternal(inflater, R.layout.fragment_gpt_settings, null, false, component);
  }

  public static FragmentGptSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGptSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (FragmentGptSettingsBinding)bind(component, view, R.layout.fragment_gpt_settings);
  }
}
