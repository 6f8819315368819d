/*
 * Gives typed access to the four views of one server row. The static inflate methods build the row
 * from R.layout.main_servers_detail, and the bind methods attach to a row that is already
 * inflated; each returns the concrete binding that the data-binding runtime creates for that
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_servers_detail, one server row of the server list.
 */
public abstract class MainServersDetailBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the row's views stay fixed for the life of the
   * binding; the subclass supplies all four in the order check, image, name, subtitle.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  protected MainServersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView image, TextView name, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.name = name;
    this.subtitle = subtitle;
  }

  @NonNull
  public static MainServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes its layout params from root but is not added to it.
    return ViewDataBinding.<MainServersDetailBinding>inflateInternal(inflater, R.layout.main_servers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainServersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is returned detached.
    return ViewDataBinding.<MainServersDetailBinding>inflateInternal(inflater, R.layout.main_servers_detail, null, false, component);
  }

  public static MainServersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainServersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime finds main_servers_detail's binding for this view.
    return (MainServersDetailBinding)bind(component, view, R.layout.main_servers_detail);
  }
}
