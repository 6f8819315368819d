/*
 * Declares the abstract binding for the area_item_layout row. It exposes the row's nine views as
 * final public fields, including the room texts, icon, dots label and the on and off buttons
 * inside the toggle container. The subclass fills these fields once at construction. The static
 * inflate overloads create the layout, and bind wraps an existing view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AreaItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dots;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button offButton;

  @NonNull
  public final Button onButton;

  @NonNull
  public final TextView parentRoom;

  @NonNull
  public final TextView room;

  @NonNull
  public final LinearLayoutCompat roomContainer;

  @NonNull
  public final ShapeableImageView roomIcon;

  @NonNull
  public final LinearLayoutCompat toggleButton;

  /**
   * _localFieldCount is the number of observed fields; AreaItemLayoutBindingImpl passes 0. The
   * views arrive in this fixed order.
   */
  protected AreaItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dots, RelativeLayout layout, Button offButton, Button onButton,
      TextView parentRoom, TextView room, LinearLayoutCompat roomContainer,
      ShapeableImageView roomIcon, LinearLayoutCompat toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.layout = layout;
    this.offButton = offButton;
    this.onButton = onButton;
    this.parentRoom = parentRoom;
    this.room = room;
    this.roomContainer = roomContainer;
    this.roomIcon = roomIcon;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public static AreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params to the new row root. attachToParent decides whether the
    // root is also added to that parent.
    return ViewDataBinding.<AreaItemLayoutBinding>inflateInternal(inflater, R.layout.area_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static AreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root is neither attached nor given layout params from a container.
    return ViewDataBinding.<AreaItemLayoutBinding>inflateInternal(inflater, R.layout.area_item_layout, null, false, component);
  }

  public static AreaItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an area_item_layout.
    return (AreaItemLayoutBinding)bind(component, view, R.layout.area_item_layout);
  }
}
