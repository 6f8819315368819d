/*
 * Wraps the fragment_scheduled_activities layout, which exposes one RecyclerView. The inflate
 * overloads create the view tree and its binding together, while bind wraps a root that already
 * exists. Each overload ends in ViewDataBinding with this layout's resource id and a component,
 * which defaults to DataBindingUtil's.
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
 * Binding for fragment_scheduled_activities. It exposes the list of scheduled activities.
 */
public abstract class FragmentScheduledActivitiesBinding extends ViewDataBinding {
  /**
   * Bound from the view with id activites_rv; assigned once and never null.
   */
  @NonNull
  public final RecyclerView activitesRv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  protected FragmentScheduledActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activitesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitesRv = activitesRv;
  }

  @NonNull
  public static FragmentScheduledActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledActivitiesBinding>inflateInternal(inflater, R.layout.fragment_scheduled_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentScheduledActivitiesBinding>inflateInternal(inflater, R.layout.fragment_scheduled_activities, null, false, component);
  }

  public static FragmentScheduledActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root; the result is cast to this type.
    return (FragmentScheduledActivitiesBinding)bind(component, view, R.layout.fragment_scheduled_activities);
  }
}
