/*
 * Gives typed access to three views of the fragment_home_activity layout: the activity
 * RecyclerView, the filter text view and a GifImageView used as the loading indicator. Static
 * inflate and bind factories build the holder from the layout id. The overloads without a
 * component forward the default binding component to the overloads that take one. Those overloads
 * then delegate to the base class's shared inflate or bind path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final GifImageView loading;

  /**
   * The three views arrive already found and cast by the concrete subclass; the local field count
   * sizes what the base class can observe.
   */
  protected FragmentHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityList, AppCompatTextView filter, GifImageView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.filter = filter;
    this.loading = loading;
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeActivityBinding>inflateInternal(inflater, R.layout.fragment_home_activity, null, false, component);
  }

  public static FragmentHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built for the given view, and the result is
    // cast to this type.
    return (FragmentHomeActivityBinding)bind(component, view, R.layout.fragment_home_activity);
  }
}
