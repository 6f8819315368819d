/*
 * Declares the typed holder for view_room_breadcrumb and keeps final references to its text view
 * and its RelativeLayout container. Static inflate and bind overloads build an instance from a
 * LayoutInflater or attach one to an existing view. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRoomBreadcrumbBinding extends ViewDataBinding {
  @NonNull
  public final TextView breadcrumbTv;

  @NonNull
  public final RelativeLayout container;

  protected ViewRoomBreadcrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breadcrumbTv, RelativeLayout container) {
    // The base class is set up first, as a super call requires, and the two views are stored
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbTv = breadcrumbTv;
    this.container = container;
  }

  @NonNull
  public static ViewRoomBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_breadcrumb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_room_breadcrumb under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewRoomBreadcrumbBinding>inflateInternal(inflater, app.R.layout.view_room_breadcrumb, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_breadcrumb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewRoomBreadcrumbBinding>inflateInternal(inflater, app.R.layout.view_room_breadcrumb, null, false, component);
  }

  public static ViewRoomBreadcrumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomBreadcrumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes that view came from
    // view_room_breadcrumb.
    return (ViewRoomBreadcrumbBinding)bind(component, view, app.R.layout.view_room_breadcrumb);
  }
}
