/*
 * Provides typed references to the view_scheduled_activity layout's activity name, card container,
 * execution time and time indicator, together with a bindable parent ViewGroup. Instances are made
 * only by the static inflate and bind methods, which delegate to the data binding base class with
 * this layout's id. The concrete subclass it returns fills the final fields through the protected
 * constructor and implements setParentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewScheduledActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityName;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatTextView executionTime;

  /**
   * A plain View, so only View-level properties are available through this reference.
   */
  @NonNull
  public final View timeIndicator;

  /**
   * Set only via the subclass's setParentView; null until then.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The four views must be passed cast to these types and in this order, because each final field
   * is assigned once here.
   */
  protected ViewScheduledActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView activityName, CardView container,
      AppCompatTextView executionTime, View timeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.container = container;
    this.executionTime = executionTime;
    this.timeIndicator = timeIndicator;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * Adds the inflated layout to root only if attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static ViewScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_scheduled_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScheduledActivityBinding>inflateInternal(inflater, R.layout.view_scheduled_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view must be attached by the caller.
   */
  @NonNull
  public static ViewScheduledActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_scheduled_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScheduledActivityBinding>inflateInternal(inflater, R.layout.view_scheduled_activity, null, false, component);
  }

  /**
   * The argument must be the root of a view_scheduled_activity layout, since the binding is looked
   * up by that layout id and then cast.
   */
  public static ViewScheduledActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewScheduledActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewScheduledActivityBinding)bind(component, view, R.layout.view_scheduled_activity);
  }
}
