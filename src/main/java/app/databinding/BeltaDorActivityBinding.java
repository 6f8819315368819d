/*
 * Exposes typed references to the views of the device_finder_activity layout, along with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call that receives
 * R.layout.device_finder_activity, so the fields of the returned object point into that layout's
 * view tree. A subclass finds the views and passes them to the protected constructor, which stores
 * them once in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.widget.StatusBarSpacer;

public abstract class BeltaDorActivityBinding extends ViewDataBinding {
  @NonNull
  public final Space actionBarSpace;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  @NonNull
  public final RecyclerView cells;

  @NonNull
  public final LinearLayout coltitle;

  @NonNull
  public final TextView count;

  @NonNull
  public final Space fabSpacer;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final StatusBarSpacer status;

  @NonNull
  public final TextView title;

  /**
   * Receives the views a subclass has already located, in a fixed parameter order that callers
   * must follow. Many parameters share the TextView type, so swapping two of them would still
   * compile and would point a field at the wrong view.
   */
  protected BeltaDorActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space actionBarSpace, AppCompatImageView backgroundImage, TextView c1,
      TextView c2, TextView c3, TextView c4, TextView c5, TextView c6, RecyclerView cells,
      LinearLayout coltitle, TextView count, Space fabSpacer, AppCompatImageView navIcon,
      StatusBarSpacer status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarSpace = actionBarSpace;
    this.backgroundImage = backgroundImage;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.cells = cells;
    this.coltitle = coltitle;
    this.count = count;
    this.fabSpacer = fabSpacer;
    this.navIcon = navIcon;
    this.status = status;
    this.title = title;
  }

  /**
   * Gets the default binding component from DataBindingUtil and delegates to the four-argument
   * overload, so both forms build the same binding type for the same layout.
   */
  @NonNull
  public static BeltaDorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeltaDorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeltaDorActivityBinding>inflateInternal(inflater, R.layout.device_finder_activity, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, which passes a null parent and attachToRoot false, so
   * the returned root view is not attached anywhere.
   */
  @NonNull
  public static BeltaDorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeltaDorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeltaDorActivityBinding>inflateInternal(inflater, R.layout.device_finder_activity, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast in the deprecated overload expects
   * the lookup to return a binding of this class for that view.
   */
  public static BeltaDorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaDorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeltaDorActivityBinding)bind(component, view, R.layout.device_finder_activity);
  }
}
