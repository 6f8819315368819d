/*
 * Gives typed access to the ViewPager2 of the fragment_home_screen layout, which is the only view
 * this holder exposes. Static inflate and bind factories build the holder from the layout id. The
 * overloads without a component forward the default binding component. The overloads that take one
 * then call the base class's shared inflate or bind path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

public abstract class FragmentHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appViewPager;

  /**
   * The pager is handed in already found and cast by the concrete subclass.
   */
  protected FragmentHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 appViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appViewPager = appViewPager;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // pager is also added to it.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the pager comes back detached.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home_screen, null, false, component);
  }

  public static FragmentHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentHomeScreenBinding)bind(component, view, R.layout.fragment_home_screen);
  }
}
