/*
 * Typed access to five buttons of the overflow_view layout: four plain Buttons and one
 * ButtonOthers from the app's widget package. The static inflate and bind overloads build or wrap
 * the view tree for that layout through ViewDataBinding and return the subclass created for it.
 * The shorter overloads only supply DataBindingUtil's default component. The root container is not
 * exposed here; only the buttons are.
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
import app.ui.widget.ButtonOthers;

public abstract class OverflowViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final ButtonOthers btnOther;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final Button btnSubtitle;

  /**
   * Buttons are passed in the alphabetical order of their field names (btnEnter, btnMenu,
   * btnOther, btnSetup, btnSubtitle), not in layout order.
   */
  protected OverflowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, Button btnMenu, ButtonOthers btnOther, Button btnSetup, Button btnSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.btnMenu = btnMenu;
    this.btnOther = btnOther;
    this.btnSetup = btnSetup;
    this.btnSubtitle = btnSubtitle;
  }

  @NonNull
  public static OverflowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverflowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverflowViewBinding>inflateInternal(inflater, R.layout.overflow_view, root, attachToRoot, component);
  }

  @NonNull
  public static OverflowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverflowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverflowViewBinding>inflateInternal(inflater, R.layout.overflow_view, null, false, component);
  }

  public static OverflowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverflowViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OverflowViewBinding)bind(component, view, R.layout.overflow_view);
  }
}
