/*
 * Exposes the views of the area_select_detail layout as typed, final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated sibling. All creation therefore goes through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.area_select_detail. The subclass that finds the views
 * passes them in through the protected constructor, and the references stay fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class AreaSelectDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout devicesContainer;

  @NonNull
  public final View devicesIndicator;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final View indicatorfour;

  @NonNull
  public final View indicatorone;

  @NonNull
  public final View indicatorthree;

  @NonNull
  public final View indicatortwo;

  @NonNull
  public final AppCompatImageView roomIcon;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved by the subclass, and this constructor only stores them
   * without checking them. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected AreaSelectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout devicesContainer, View devicesIndicator, RecyclerView devicesRv,
      View indicatorfour, View indicatorone, View indicatorthree, View indicatortwo,
      AppCompatImageView roomIcon, AppCompatImageView stateIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesContainer = devicesContainer;
    this.devicesIndicator = devicesIndicator;
    this.devicesRv = devicesRv;
    this.indicatorfour = indicatorfour;
    this.indicatorone = indicatorone;
    this.indicatorthree = indicatorthree;
    this.indicatortwo = indicatortwo;
    this.roomIcon = roomIcon;
    this.stateIcon = stateIcon;
    this.title = title;
  }

  /**
   * With attachToParent true the inflated root is added to parent. With false, parent only
   * supplies layout parameters for the root and the root is not added.
   */
  @NonNull
  public static AreaSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AreaSelectDetailBinding>inflateInternal(inflater, R.layout.area_select_detail, parent, attachToParent, component);
  }

  @NonNull
  public static AreaSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AreaSelectDetailBinding>inflateInternal(inflater, R.layout.area_select_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from area_select_detail instead of inflating a new copy, and
   * casts the result to this type.
   */
  public static AreaSelectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaSelectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AreaSelectDetailBinding)bind(component, view, R.layout.area_select_detail);
  }
}
