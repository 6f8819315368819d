/*
 * Typed holder for the activity_crash layout: three text views, an image view, two linear layouts
 * and five nested ButtonStandardBinding objects, one for each included button layout. The static
 * inflate and bind methods supply the layout id and, where none is passed, DataBindingUtil's
 * default component, then defer to ViewDataBinding. The included buttons are exposed as their own
 * bindings rather than as views. Callers therefore reach a button's views, and the text the
 * subclass sets on it, through that nested binding.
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

public abstract class ActivityCrashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avaSwitchParent;

  /**
   * Each ButtonStandardBinding field is the binding of one included button layout; this binding
   * forwards invalidation, lifecycle owner and rebinds to it rather than holding the button view
   * directly.
   */
  @NonNull
  public final ButtonStandardBinding eraseConfig;

  @NonNull
  public final AppCompatImageView joshMainLogo;

  @NonNull
  public final TextView jsid;

  @NonNull
  public final ButtonStandardBinding playStore;

  @NonNull
  public final ButtonStandardBinding reboot;

  @NonNull
  public final ButtonStandardBinding restart;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ButtonStandardBinding uploadLogs;

  @NonNull
  public final TextView version;

  /**
   * Parameters are in alphabetical order of field name, not layout order; callers must match it
   * exactly, because five parameters share ButtonStandardBinding and three share TextView, so a
   * swap would still compile.
   */
  protected ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avaSwitchParent, ButtonStandardBinding eraseConfig,
      AppCompatImageView joshMainLogo, TextView jsid, ButtonStandardBinding playStore,
      ButtonStandardBinding reboot, ButtonStandardBinding restart, TextView title,
      LinearLayout titleContainer, ButtonStandardBinding uploadLogs, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaSwitchParent = avaSwitchParent;
    this.eraseConfig = eraseConfig;
    this.joshMainLogo = joshMainLogo;
    this.jsid = jsid;
    this.playStore = playStore;
    this.reboot = reboot;
    this.restart = restart;
    this.title = title;
    this.titleContainer = titleContainer;
    this.uploadLogs = uploadLogs;
    this.version = version;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant, always with the activity_crash
    // layout id.
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, app.R.layout.activity_crash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached, for the caller to add
    // to a hierarchy.
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, app.R.layout.activity_crash, null, false, component);
  }

  public static ActivityCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_crash layout on the given view; the cast assumes the
    // view came from that layout.
    return (ActivityCrashBinding)bind(component, view, app.R.layout.activity_crash);
  }
}
