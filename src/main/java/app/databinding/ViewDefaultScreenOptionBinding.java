/*
 * Gives typed access to the icon and select views of one option on the default-screen page and
 * carries two bound strings, screenTitle and screenSummary. Each string has an abstract setter,
 * which a subclass implements to store the value and schedule a rebind, and a getter that returns
 * the stored value. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. All of them name
 * the view_default_screen_option layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for view_default_screen_option, one choice on the default-screen setup page.
 * screenTitle and screenSummary are shown as its two lines of text.
 */
public abstract class ViewDefaultScreenOptionBinding extends ViewDataBinding {
  /**
   * Both views have ids in the layout. The two text lines have none and are held only by the
   * subclass, which updates them from the two strings.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView select;

  @Bindable
  protected String mScreenTitle;

  @Bindable
  protected String mScreenSummary;

  protected ViewDefaultScreenOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.select = select;
  }

  public abstract void setScreenTitle(@Nullable String screenTitle);

  @Nullable
  public String getScreenTitle() {
    return mScreenTitle;
  }

  public abstract void setScreenSummary(@Nullable String screenSummary);

  @Nullable
  public String getScreenSummary() {
    return mScreenSummary;
  }

  @NonNull
  public static ViewDefaultScreenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDefaultScreenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewDefaultScreenOptionBinding>inflateInternal(inflater, R.layout.view_default_screen_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDefaultScreenOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDefaultScreenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewDefaultScreenOptionBinding>inflateInternal(inflater, R.layout.view_default_screen_option, null, false, component);
  }

  /**
   * Binds an option view that is already inflated instead of inflating a new one, and uses the
   * default component.
   */
  public static ViewDefaultScreenOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDefaultScreenOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_default_screen_option layout.
    return (ViewDefaultScreenOptionBinding)bind(component, view, R.layout.view_default_screen_option);
  }
}
