/*
 * Typed binding for the view_add_skip layout, holding its root RelativeLayout as addSkipContainer
 * plus the addAreaBtn Button and the skipBtn text view. The fields are final and filled once by
 * the concrete binding. Every inflate and bind overload routes through ViewDataBinding with the
 * view_add_skip resource, so a caller gets all three views without any id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewAddSkipBinding extends ViewDataBinding {
  @NonNull
  public final Button addAreaBtn;

  @NonNull
  public final RelativeLayout addSkipContainer;

  @NonNull
  public final AppCompatTextView skipBtn;

  protected ViewAddSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAreaBtn, RelativeLayout addSkipContainer, AppCompatTextView skipBtn) {
    // _localFieldCount is the number of observed local fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAreaBtn = addAreaBtn;
    this.addSkipContainer = addSkipContainer;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static ViewAddSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the inflated tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewAddSkipBinding>inflateInternal(inflater, R.layout.view_add_skip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ViewAddSkipBinding>inflateInternal(inflater, R.layout.view_add_skip, null, false, component);
  }

  public static ViewAddSkipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated view_add_skip layout.
    return (ViewAddSkipBinding)bind(component, view, R.layout.view_add_skip);
  }
}
