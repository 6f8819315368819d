package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_room_dashboard, a layout with no bound views.
 */
public abstract class FragmentRoomDashboardBinding extends ViewDataBinding {
  protected FragmentRoomDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomDashboardBinding>inflateInternal(inflater, R.layout.fragment_room_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomDashboardBinding>inflateInternal(inflater, R.layout.fragment_room_dashboard, null, false, component);
  }

  public static FragmentRoomDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomDashboardBinding)bind(component, view, R.layout.fragment_room_dashboard);
  }
}
