/*
 * Typed access to the ViewPager2 and TabLayout of the recent_activity layout. The inflate
 * overloads create the view tree from that layout, with or without a parent, and the bind
 * overloads wrap a view that is already inflated. The short forms add DataBindingUtil's default
 * component and call the deprecated forms that take it. Both fields are final and set once by the
 * constructor.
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

import com.google.android.material.tabs.TabLayout;

public abstract class RecentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * appViewPager comes before tabLayout because the parameters follow the alphabetical order of
   * the field names.
   */
  protected RecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 appViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appViewPager = appViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentActivityBinding>inflateInternal(inflater, R.layout.recent_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentActivityBinding>inflateInternal(inflater, R.layout.recent_activity, null, false, component);
  }

  public static RecentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from recent_activity, because the layout id passed
    // here tells DataBindingUtil which binding to create.
    return (RecentActivityBinding)bind(component, view, R.layout.recent_activity);
  }
}
