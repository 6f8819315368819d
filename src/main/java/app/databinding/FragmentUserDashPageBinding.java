/*
 * Gives typed, final references to the two mapped views of fragment_user_dash_page: a RecyclerView
 * and a title TextView. The inflate overloads create the view tree and the bind overloads wrap one
 * that already exists. All of them use the fragment_user_dash_page layout id and fall back to
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the binding holds
 * view references only.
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

/**
 * Binding for fragment_user_dash_page: the dashboard title and the grid of its pins.
 */
public abstract class FragmentUserDashPageBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 2. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView dashboardPins;

  /**
   * Filled from mapping slot 1, the view whose id is title.
   */
  @NonNull
  public final TextView title;

  /**
   * The RecyclerView comes before the title, matching the field order. The subclass passes slots 2
   * and 1 in that order.
   */
  protected FragmentUserDashPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashboardPins, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardPins = dashboardPins;
    this.title = title;
  }

  @NonNull
  public static FragmentUserDashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDashPageBinding>inflateInternal(inflater, R.layout.fragment_user_dash_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDashPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDashPageBinding>inflateInternal(inflater, R.layout.fragment_user_dash_page, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from fragment_user_dash_page.
   */
  public static FragmentUserDashPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDashPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserDashPageBinding)bind(component, view, R.layout.fragment_user_dash_page);
  }
}
