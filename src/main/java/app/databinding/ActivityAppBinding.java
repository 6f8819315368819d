/*
 * Defines a typed holder for the three views of the activity_app layout that carry ids, along with
 * the static methods that create it. A holder can be created by inflating that layout or by
 * attaching to a view that is already inflated. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then forward to the overloads that
 * take an Object component, which pass the layout id to ViewDataBinding. A concrete subclass
 * resolves the views and hands them to the protected constructor, so the public fields are fixed
 * once the object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The views arrive already resolved. The constructor only passes the component, root and local
   * field count up to ViewDataBinding and stores each reference in a final field.
   */
  protected ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, RelativeLayout main, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.main = main;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below; the layout id is fixed,
    // so only how and where the root is attached varies.
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, app.R.layout.activity_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, app.R.layout.activity_app, null, false, component);
  }

  public static ActivityAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_app layout id on the given view; the
    // cast assumes the view was inflated from that layout.
    return (ActivityAppBinding)bind(component, view, app.R.layout.activity_app);
  }
}
