/*
 * Gives static inflate and bind entry points for the fragment_main_dashboard_page layout. It also
 * exposes that layout's building-name TextView, its currently-active RecyclerView, and three
 * included layouts' bindings as final fields. A concrete subclass supplies these views through the
 * protected constructor and implements the binding logic. The overloads without a component
 * argument pass the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentMainDashboardPageBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMainDashboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDashboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_main_dashboard_page and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainDashboardPageBinding>inflateInternal(inflater, R.layout.fragment_main_dashboard_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDashboardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDashboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDashboardPageBinding>inflateInternal(inflater, R.layout.fragment_main_dashboard_page, null, false, component);
  }

  public static FragmentMainDashboardPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDashboardPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_main_dashboard_page layout; the layout id is passed
    // so the matching binding class is built.
    return (FragmentMainDashboardPageBinding)bind(component, view, R.layout.fragment_main_dashboard_page);
  }

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final RecyclerView currentlyActive;

  /**
   * This field and scheduledActivityBtn are two separate includes of the same dashboard button
   * layout, so each holds its own binding.
   */
  @NonNull
  public final ButtonDashboardBinding recentActivityBt;

  @NonNull
  public final ButtonDashboardBinding scheduledActivityBtn;

  @NonNull
  public final ViewHelloMessageBinding viewHelloMessage;

  /**
   * Each field is assigned exactly once here. The subclass must pass views taken from the mapped
   * binding array in this parameter order, because each view is typed only by its slot.
   */
  protected FragmentMainDashboardPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buildingName, RecyclerView currentlyActive,
      ButtonDashboardBinding recentActivityBt, ButtonDashboardBinding scheduledActivityBtn,
      ViewHelloMessageBinding viewHelloMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingName = buildingName;
    this.currentlyActive = currentlyActive;
    this.recentActivityBt = recentActivityBt;
    this.scheduledActivityBtn = scheduledActivityBtn;
    this.viewHelloMessage = viewHelloMessage;
  }
}
