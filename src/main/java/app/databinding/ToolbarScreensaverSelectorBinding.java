/*
 * Declares the typed view fields for the toolbar_screensaver_selector layout, together with the
 * static entry points that inflate or bind it. inflate and bind both defer to ViewDataBinding,
 * passing the default component when none is given, and return the result cast to this type.
 * previewBtn is itself a binding for an included layout, not a plain view.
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

public abstract class ToolbarScreensaverSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout browserNavigationBar;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final FrameLayout navigationBack;

  @NonNull
  public final Space navigationBarSpace;

  @NonNull
  public final TextView navigationBarTitle;

  /**
   * Binding of the included button layout; its text is set through this binding rather than
   * through a view.
   */
  @NonNull
  public final ButtonStandardBinding previewBtn;

  protected ToolbarScreensaverSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout browserNavigationBar, AppCompatImageView navIcon,
      FrameLayout navigationBack, Space navigationBarSpace, TextView navigationBarTitle,
      ButtonStandardBinding previewBtn) {
    // Stores each view once; the fields are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.browserNavigationBar = browserNavigationBar;
    this.navIcon = navIcon;
    this.navigationBack = navigationBack;
    this.navigationBarSpace = navigationBarSpace;
    this.navigationBarTitle = navigationBarTitle;
    this.previewBtn = previewBtn;
  }

  @NonNull
  public static ToolbarScreensaverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScreensaverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarScreensaverSelectorBinding>inflateInternal(inflater, R.layout.toolbar_screensaver_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarScreensaverSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScreensaverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarScreensaverSelectorBinding>inflateInternal(inflater, R.layout.toolbar_screensaver_selector, null, false, component);
  }

  public static ToolbarScreensaverSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarScreensaverSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from toolbar_screensaver_selector.
    return (ToolbarScreensaverSelectorBinding)bind(component, view, R.layout.toolbar_screensaver_selector);
  }
}
