/*
 * Declares the binding type for the cinema_remote_unspecified_buttons layout. It exposes the
 * emptyButtons container, an included source-button bar as its own binding, and the unspecified
 * text view. It holds one bindable value, parentView, whose setter subclasses supply. Static
 * inflate and bind methods create or attach an instance, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class CinemaRemoteUnspecifiedButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyButtons;

  /**
   * A nested binding rather than a view, so callers reach the bar's views and variables through
   * it.
   */
  @NonNull
  public final ViewCinemaSourceButtonBinding sourceBar;

  @NonNull
  public final TextView unspecified;

  @Bindable
  protected ViewGroup mParentView;

  /**
   * Subclasses pass views already resolved from the inflated tree; this constructor only stores
   * them.
   */
  protected CinemaRemoteUnspecifiedButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyButtons, ViewCinemaSourceButtonBinding sourceBar,
      TextView unspecified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButtons = emptyButtons;
    this.sourceBar = sourceBar;
    this.unspecified = unspecified;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static CinemaRemoteUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent used by the shorter overload
   * above.
   */
  @NonNull
  @Deprecated
  public static CinemaRemoteUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteUnspecifiedButtonsBinding>inflateInternal(inflater, R.layout.cinema_remote_unspecified_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteUnspecifiedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteUnspecifiedButtonsBinding>inflateInternal(inflater, R.layout.cinema_remote_unspecified_buttons, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static CinemaRemoteUnspecifiedButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteUnspecifiedButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteUnspecifiedButtonsBinding)bind(component, view, R.layout.cinema_remote_unspecified_buttons);
  }
}
