/*
 * Gives typed access to the title text, the dots indicator and the page pager of the
 * main_dash_fragment layout, through inflate or bind. Each overload without a component fetches
 * the default component from DataBindingUtil and forwards to the overload that accepts one. Only
 * the three deprecated overloads name the layout id. The three view fields are filled once by the
 * protected constructor, called by the subclass that finds the views in the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for main_dash_fragment: the title, the page indicator and the pager of dashboards.
 */
public abstract class MainDashFragmentBinding extends ViewDataBinding {
  /**
   * The dots indicator found under the dots id; it is final, so it is set once at construction.
   */
  @NonNull
  public final DotsIndicator dots;

  /**
   * The pager found under the pins id.
   */
  @NonNull
  public final ViewPager2 pins;

  /**
   * The text view found under the title id.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order is dots, pins, title, and the subclass must pass the views in this order.
   */
  protected MainDashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dots, ViewPager2 pins, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.pins = pins;
    this.title = title;
  }

  @NonNull
  public static MainDashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true, and returns the binding built for
    // this layout id.
    return ViewDataBinding.<MainDashFragmentBinding>inflateInternal(inflater, R.layout.main_dash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment.
    return ViewDataBinding.<MainDashFragmentBinding>inflateInternal(inflater, R.layout.main_dash_fragment, null, false, component);
  }

  public static MainDashFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from main_dash_fragment; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (MainDashFragmentBinding)bind(component, view, R.layout.main_dash_fragment);
  }
}
