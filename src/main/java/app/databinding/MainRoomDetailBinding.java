/*
 * Gives typed access to the icon and title views of the main_room_detail layout and builds the
 * binding from a LayoutInflater or from an existing view. Each short factory supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * passes the layout id to the ViewDataBinding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_room_detail, one room row.
 */
public abstract class MainRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views handed over by the subclass. _localFieldCount counts observed fields, and
   * the subclass passes 0.
   */
  protected MainRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRoomDetailBinding>inflateInternal(inflater, R.layout.main_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row view has no layout params until it is added to one.
    return ViewDataBinding.<MainRoomDetailBinding>inflateInternal(inflater, R.layout.main_room_detail, null, false, component);
  }

  public static MainRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind ties the binding to the layout id given here.
    return (MainRoomDetailBinding)bind(component, view, R.layout.main_room_detail);
  }
}
