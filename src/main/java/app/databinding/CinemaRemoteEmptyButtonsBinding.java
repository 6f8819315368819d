/*
 * Declares typed view handles and a bindable parent-view slot for the cinema_remote_empty_buttons
 * layout, plus static factories that either inflate that layout or bind an existing view to it.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload calls into
 * ViewDataBinding with the fixed layout id. Subclasses supply setParentView, while the base only
 * stores and exposes mParentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class CinemaRemoteEmptyButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyButtons;

  /**
   * Binding of the included source-button row; the concrete subclass forwards parentView into it
   * on rebind.
   */
  @NonNull
  public final ViewCinemaSourceButtonBinding sourceBar;

  @Bindable
  protected ViewGroup mParentView;

  protected CinemaRemoteEmptyButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyButtons, ViewCinemaSourceButtonBinding sourceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButtons = emptyButtons;
    this.sourceBar = sourceBar;
  }

  /**
   * Implementations store the value in mParentView and schedule a rebind, so getParentView reads
   * back whatever was last set.
   */
  public abstract void setParentView(ViewGroup parentView);

  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static CinemaRemoteEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteEmptyButtonsBinding>inflateInternal(inflater, R.layout.cinema_remote_empty_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<CinemaRemoteEmptyButtonsBinding>inflateInternal(inflater, R.layout.cinema_remote_empty_buttons, null, false, component);
  }

  public static CinemaRemoteEmptyButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteEmptyButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteEmptyButtonsBinding)bind(component, view, R.layout.cinema_remote_empty_buttons);
  }
}
