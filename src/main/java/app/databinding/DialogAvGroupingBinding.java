/*
 * Exposes the views of the dialog_av_grouping layout as typed fields, together with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_av_grouping. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for dialog_av_grouping: a navigation bar include, the grouping list and a cancel
 * button.
 */
public abstract class DialogAvGroupingBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included navigation bar layout rather than a plain view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final BasicNavigationBarBinding toolbar;

  /**
   * Subclasses pass in the views they have already looked up; _localFieldCount is the number of
   * observed slots the base class reserves, which the implementation sets to 1 for the toolbar.
   */
  protected DialogAvGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBt, RecyclerView recyclerView, BasicNavigationBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the new layout is added to root; otherwise root only supplies layout
   * parameters, if it is not null.
   */
  @NonNull
  public static DialogAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvGroupingBinding>inflateInternal(inflater, R.layout.dialog_av_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static DialogAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAvGroupingBinding>inflateInternal(inflater, R.layout.dialog_av_grouping, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_av_grouping instead of inflating a new one.
   */
  public static DialogAvGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAvGroupingBinding)bind(component, view, R.layout.dialog_av_grouping);
  }
}
