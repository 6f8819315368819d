/*
 * Wraps the fragment_room_selection layout so callers reach its list without looking views up by
 * id. The static inflate methods create the views and the binding in one step. bind attaches a
 * binding to a view tree that already exists. Both paths end in ViewDataBinding with this layout's
 * resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for fragment_room_selection. It exposes the list of rooms.
 */
public abstract class FragmentRoomSelectionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views, and never null after construction.
   */
  @NonNull
  public final RecyclerView roomsList;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes zero.
   */
  protected FragmentRoomSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView roomsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomsList = roomsList;
  }

  @NonNull
  public static FragmentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSelectionBinding>inflateInternal(inflater, R.layout.fragment_room_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is inflated detached from any view
    // group.
    return ViewDataBinding.<FragmentRoomSelectionBinding>inflateInternal(inflater, R.layout.fragment_room_selection, null, false, component);
  }

  /**
   * The view must be the root of a fragment_room_selection layout; the result is cast to this
   * type.
   */
  public static FragmentRoomSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomSelectionBinding)bind(component, view, R.layout.fragment_room_selection);
  }
}
