/*
 * Gives typed access to the views of the servers screen: an image, a name and a subtitle, plus a
 * RecyclerView that holds the list of servers. Static inflate methods create the views from
 * R.layout.main_servers_view, and bind methods wrap views that are already inflated. The overloads
 * that take no component fall through to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and each returns the runtime's binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for main_servers_view: the active server and the list of the other servers.
 */
public abstract class MainServersViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * The RecyclerView that holds the list; its adapter and layout manager are set outside this
   * binding.
   */
  @NonNull
  public final RecyclerView servers;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores the four views as given; the subclass passes them in the order image, name, servers,
   * subtitle.
   */
  protected MainServersViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, RecyclerView servers, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.servers = servers;
    this.subtitle = subtitle;
  }

  @NonNull
  public static MainServersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return ViewDataBinding.<MainServersViewBinding>inflateInternal(inflater, R.layout.main_servers_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainServersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<MainServersViewBinding>inflateInternal(inflater, R.layout.main_servers_view, null, false, component);
  }

  public static MainServersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainServersViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding only if the view's layout matches main_servers_view; otherwise the cast
    // fails.
    return (MainServersViewBinding)bind(component, view, R.layout.main_servers_view);
  }
}
