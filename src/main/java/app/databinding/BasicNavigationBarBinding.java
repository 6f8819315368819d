/*
 * Exposes the root RelativeLayout and five child views of basic_navigation_bar as typed, final
 * fields, and supplies static inflate and bind entry points for that layout. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.basic_navigation_bar. The subclass resolves the views and hands them to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class BasicNavigationBarBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, so it is the view that gets attached to a parent or returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout browserNavigationBar;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final FrameLayout navigationBack;

  @NonNull
  public final AppCompatImageView navigationBarImage;

  @NonNull
  public final Space navigationBarSpace;

  @NonNull
  public final TextView navigationBarTitle;

  /**
   * Only stores the resolved views. The subclass passes them already cast, in this parameter
   * order.
   */
  protected BasicNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout browserNavigationBar, AppCompatImageView navIcon, FrameLayout navigationBack,
      AppCompatImageView navigationBarImage, Space navigationBarSpace,
      TextView navigationBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserNavigationBar = browserNavigationBar;
    this.navIcon = navIcon;
    this.navigationBack = navigationBack;
    this.navigationBarImage = navigationBarImage;
    this.navigationBarSpace = navigationBarSpace;
    this.navigationBarTitle = navigationBarTitle;
  }

  /**
   * attachToParent true adds the root to parent. False uses parent only for the root's layout
   * parameters.
   */
  @NonNull
  public static BasicNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BasicNavigationBarBinding>inflateInternal(inflater, R.layout.basic_navigation_bar, parent, attachToParent, component);
  }

  @NonNull
  public static BasicNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root receives no layout parameters from a container.
    return ViewDataBinding.<BasicNavigationBarBinding>inflateInternal(inflater, R.layout.basic_navigation_bar, null, false, component);
  }

  /**
   * Attaches to an existing view from basic_navigation_bar instead of inflating a new one.
   */
  public static BasicNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicNavigationBarBinding)bind(component, view, R.layout.basic_navigation_bar);
  }
}
