/*
 * Holds typed references to the six views of the fragment_rooms_page layout and to one bindable
 * variable, the parent view group. Static inflate and bind methods create or attach a binding
 * through ViewDataBinding using this layout's id. The concrete subclass decides how setParentView
 * records the value and triggers a rebind. getParentView only reads the stored field, so it
 * returns null until a value has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for fragment_rooms_page: the breadcrumb bar with its home button, the stacked-view
 * toggle and the room list. parentView is the view the page is shown over.
 */
public abstract class FragmentRoomsPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout breadcrumbContainer;

  @NonNull
  public final RecyclerView breadcrumbRv;

  @NonNull
  public final RecyclerView roomsRv;

  @NonNull
  public final FrameLayout roomsToggleContainer;

  @NonNull
  public final AppCompatImageView roomsToggleIv;

  @NonNull
  public final AppCompatImageView rootHome;

  @Bindable
  protected ViewGroup mParentView;

  /**
   * Each view argument is taken from the mapped view array in the order the subclass chooses. The
   * fields never change afterwards.
   */
  protected FragmentRoomsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout breadcrumbContainer, RecyclerView breadcrumbRv, RecyclerView roomsRv,
      FrameLayout roomsToggleContainer, AppCompatImageView roomsToggleIv,
      AppCompatImageView rootHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbContainer = breadcrumbContainer;
    this.breadcrumbRv = breadcrumbRv;
    this.roomsRv = roomsRv;
    this.roomsToggleContainer = roomsToggleContainer;
    this.roomsToggleIv = roomsToggleIv;
    this.rootHome = rootHome;
  }

  /**
   * Implementations must store the value in mParentView, or getParentView will not see it.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static FragmentRoomsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomsPageBinding>inflateInternal(inflater, R.layout.fragment_rooms_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentRoomsPageBinding>inflateInternal(inflater, R.layout.fragment_rooms_page, null, false, component);
  }

  public static FragmentRoomsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rooms_page; the returned binding is cast to this type.
    return (FragmentRoomsPageBinding)bind(component, view, R.layout.fragment_rooms_page);
  }
}
