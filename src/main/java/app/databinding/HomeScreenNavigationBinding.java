/*
 * Abstract data-binding class for the home_screen_navigation layout. It holds final references to
 * the layout's seven children, one of which, menuButton, is itself the binding of an included
 * layout. Its static factories either inflate the layout or attach to an already inflated view,
 * and each one ends in ViewDataBinding.inflateInternal or the inherited bind call with
 * R.layout.home_screen_navigation. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). HomeScreenNavigationBindingImpl supplies every field
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.CustomTextClock;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeScreenNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextClock clock;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final LinearLayout lockLayout;

  /**
   * Binding of the included view_menu_button layout rather than a view; the subclass links it as a
   * contained binding and runs its pending bindings from its own executeBindings.
   */
  @NonNull
  public final ViewMenuButtonBinding menuButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final RelativeLayout unlockLayout;

  /**
   * _localFieldCount is the number of observed local fields the base class reserves; the subclass
   * passes 1, the slot used for menuButton.
   */
  protected HomeScreenNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextClock clock, AppCompatTextView dateTv, LinearLayout lockLayout,
      ViewMenuButtonBinding menuButton, TabLayout tabLayout, RelativeLayout toolBar,
      RelativeLayout unlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.dateTv = dateTv;
    this.lockLayout = lockLayout;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.unlockLayout = unlockLayout;
  }

  @NonNull
  public static HomeScreenNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so a caller passing false gets the view back
    // unattached and must add it to a parent itself.
    return ViewDataBinding.<HomeScreenNavigationBinding>inflateInternal(inflater, R.layout.home_screen_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any view group.
    return ViewDataBinding.<HomeScreenNavigationBinding>inflateInternal(inflater, R.layout.home_screen_navigation, null, false, component);
  }

  public static HomeScreenNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_screen_navigation; the layout id is passed
    // so the inherited bind picks the matching binding class.
    return (HomeScreenNavigationBinding)bind(component, view, R.layout.home_screen_navigation);
  }
}
