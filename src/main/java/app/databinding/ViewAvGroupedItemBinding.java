/*
 * Typed binding for the view_av_grouped_item layout, exposing four views and two bindable
 * variables, isGrouped and background. The concrete binding turns isGrouped into the state icon
 * drawable and applies background to the root layout. Inflating or binding always goes through
 * ViewDataBinding with the view_av_grouped_item resource, so the returned object already holds the
 * mapped views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewAvGroupedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandBt;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Boolean mIsGrouped;

  @Bindable
  protected Drawable mBackground;

  protected ViewAvGroupedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandBt, RelativeLayout layout, AppCompatImageView stateIcon,
      TextView title) {
    // _localFieldCount is the count of observed local fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandBt = expandBt;
    this.layout = layout;
    this.stateIcon = stateIcon;
    this.title = title;
  }

  /**
   * Implementations record the change and schedule a rebind, which a direct field write would
   * skip.
   */
  public abstract void setIsGrouped(@Nullable Boolean isGrouped);

  @Nullable
  public Boolean getIsGrouped() {
    return mIsGrouped;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  @NonNull
  public static ViewAvGroupedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvGroupedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ViewAvGroupedItemBinding>inflateInternal(inflater, R.layout.view_av_grouped_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvGroupedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvGroupedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters, since no parent is passed.
    return ViewDataBinding.<ViewAvGroupedItemBinding>inflateInternal(inflater, R.layout.view_av_grouped_item, null, false, component);
  }

  public static ViewAvGroupedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvGroupedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated view_av_grouped_item layout.
    return (ViewAvGroupedItemBinding)bind(component, view, R.layout.view_av_grouped_item);
  }
}
