/*
 * Abstract data-binding class for the item_home_activity layout, holding final references to its
 * icon, a parent RelativeLayout and two text views. Its static factories inflate
 * R.layout.item_home_activity through ViewDataBinding.inflateInternal, or wrap an existing view
 * through the inherited bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). ItemHomeActivityBindingImpl supplies the views through
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeActivityEntryIcon;

  /**
   * This is not the layout root; the subclass keeps the root CardView in a private field of its
   * own.
   */
  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timestamp;

  /**
   * _localFieldCount reserves observed fields in the base class; the subclass passes 0 because
   * nothing is observed.
   */
  protected ItemHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeActivityEntryIcon, RelativeLayout lytParent, TextView name,
      TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeActivityEntryIcon = homeActivityEntryIcon;
    this.lytParent = lytParent;
    this.name = name;
    this.timestamp = timestamp;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with false, the caller attaches the returned
    // view itself.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached.
    return ViewDataBinding.<ItemHomeActivityBinding>inflateInternal(inflater, R.layout.item_home_activity, null, false, component);
  }

  public static ItemHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_activity.
    return (ItemHomeActivityBinding)bind(component, view, R.layout.item_home_activity);
  }
}
