/*
 * Gives typed access to three views of the main_room_structure_detail layout: a RelativeLayout, an
 * AppCompatImageView and a TextView. Callers reach it through the static inflate overloads, which
 * build the view tree from the layout resource, or through bind, which wraps a view tree that
 * already exists. Both paths go through the ViewDataBinding helpers, which create the concrete
 * subclass for the layout. The view references are set once in the constructor and are final after
 * that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class MainRoomStructureDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, so a
   * subclass must pass each view in the matching slot.
   */
  protected MainRoomStructureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, AppCompatImageView stateIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.stateIcon = stateIcon;
    this.title = title;
  }

  @NonNull
  public static MainRoomStructureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRoomStructureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRoomStructureDetailBinding>inflateInternal(inflater, R.layout.main_room_structure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainRoomStructureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRoomStructureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<MainRoomStructureDetailBinding>inflateInternal(inflater, R.layout.main_room_structure_detail, null, false, component);
  }

  public static MainRoomStructureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRoomStructureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainRoomStructureDetailBinding)bind(component, view, R.layout.main_room_structure_detail);
  }
}
