/*
 * Declares typed public fields for the fifteen views with ids in main_activity, plus static
 * factories that inflate that layout or bind an existing view. The layout declares no variables,
 * so the binding only holds views. The implementing subclass fills the final fields once in its
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.main.drawer.MainDrawerView;
import app.main.drawer.MainServersView;
import app.ui.widget.StatusBarSpacer;
import app.ui.widget.ViewPagerNonSwipeable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for main_activity of the older main screen: the page pager with its four menu
 * buttons and title bar, the drawer with the server list, and the speech button.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton dashButton;

  @NonNull
  public final ImageButton devicesButton;

  @NonNull
  public final MainDrawerView drawer;

  @NonNull
  public final FrameLayout drawerContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logo;

  /**
   * The RelativeLayout with id main; it is separate from the root, which the subclass holds
   * privately.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageButton roomsButton;

  @NonNull
  public final ImageButton scenesButton;

  @NonNull
  public final MainServersView servers;

  /**
   * Typed as the app's StatusBarSpacer, so callers can use it without a cast.
   */
  @NonNull
  public final StatusBarSpacer status;

  @NonNull
  public final TextView title;

  /**
   * Typed as the app's non-swipeable pager, so callers get its API without a cast.
   */
  @NonNull
  public final ViewPagerNonSwipeable viewPager;

  @NonNull
  public final TextView weather;

  /**
   * Parameters follow alphabetical field order, not layout order; MainActivityBindingImpl maps
   * each one to its slot.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageButton dashButton, ImageButton devicesButton,
      MainDrawerView drawer, FrameLayout drawerContainer, FloatingActionButton fab, ImageView logo,
      RelativeLayout main, ImageButton roomsButton, ImageButton scenesButton,
      MainServersView servers, StatusBarSpacer status, TextView title,
      ViewPagerNonSwipeable viewPager, TextView weather) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.dashButton = dashButton;
    this.devicesButton = devicesButton;
    this.drawer = drawer;
    this.drawerContainer = drawerContainer;
    this.fab = fab;
    this.logo = logo;
    this.main = main;
    this.roomsButton = roomsButton;
    this.scenesButton = scenesButton;
    this.servers = servers;
    this.status = status;
    this.title = title;
    this.viewPager = viewPager;
    this.weather = weather;
  }

  /**
   * Inflates main_activity with the default component; root, if given, supplies layout parameters,
   * and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  /**
   * No parent: the root view is created without parent layout parameters and is not attached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_activity, using the default component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
