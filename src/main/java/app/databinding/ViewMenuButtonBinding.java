/*
 * Exposes the menu-button layout's root FrameLayout and its AppCompatImageView, together with
 * static factories for that layout. Both the inflate and the bind paths pass
 * R.layout.view_menu_button to ViewDataBinding. The three-argument inflate, the one-argument
 * inflate and the one-argument bind add DataBindingUtil's default component. The overloads that
 * take a component are deprecated but still called by the others. ViewMenuButtonBindingImpl fills
 * the two fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewMenuButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView userPhoto;

  protected ViewMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView userPhoto) {
    // A nonzero local field count would reserve slots in the base class for observed objects; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static ViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; when false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ViewMenuButtonBinding>inflateInternal(inflater, R.layout.view_menu_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no inherited layout parameters and no attachment.
    return ViewDataBinding.<ViewMenuButtonBinding>inflateInternal(inflater, R.layout.view_menu_button, null, false, component);
  }

  @NonNull
  public static ViewMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a view_menu_button layout, because the
    // layout id picks the binding class.
    return (ViewMenuButtonBinding)bind(component, view, R.layout.view_menu_button);
  }
}
