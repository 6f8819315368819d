/*
 * Declares the binding type for the room dashboard layout and the views a fragment drives. These
 * are the hello text, plus a header, an expand icon and a RecyclerView for scenes and again for
 * devices. All seven arrive through the constructor as final fields, and nothing here sets their
 * content. The inflate overloads without a component supply DataBindingUtil's default component
 * and forward to deprecated overloads that inflate R.layout.fragment_room_dashboard. bind wraps an
 * existing view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for fragment_room_dashboard: the hello message, then the room's scenes and its devices,
 * each under a header that expands or collapses its list.
 */
public abstract class FragmentRoomDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView devicesExpand;

  @NonNull
  public final LinearLayout devicesHeader;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final TextView helloMessage;

  @NonNull
  public final AppCompatImageView scenesExpand;

  @NonNull
  public final LinearLayout scenesHeader;

  @NonNull
  public final RecyclerView scenesRv;

  /**
   * The view parameters come in alphabetical order of their names, and the implementation must
   * follow that order when it passes its slots.
   */
  protected FragmentRoomDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView devicesExpand, LinearLayout devicesHeader,
      RecyclerView devicesRv, TextView helloMessage, AppCompatImageView scenesExpand,
      LinearLayout scenesHeader, RecyclerView scenesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesExpand = devicesExpand;
    this.devicesHeader = devicesHeader;
    this.devicesRv = devicesRv;
    this.helloMessage = helloMessage;
    this.scenesExpand = scenesExpand;
    this.scenesHeader = scenesHeader;
    this.scenesRv = scenesRv;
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
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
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
    // Binds an existing view rather than inflating, so the view must come from
    // fragment_room_dashboard.
    return (FragmentRoomDashboardBinding)bind(component, view, R.layout.fragment_room_dashboard);
  }
}
