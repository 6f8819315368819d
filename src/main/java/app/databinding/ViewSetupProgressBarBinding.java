/*
 * Wraps the view_setup_progress_bar layout, whose root view is a LinearProgressIndicator, and
 * holds one bindable Integer, the progress. Callers set the progress through setProgress on the
 * concrete subclass, which schedules a rebind that copies the value into the indicator. The static
 * factories inflate the layout or attach to an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ViewSetupProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator setupProgress;

  /**
   * Boxed so it can be null; the subclass turns null into 0 before it reaches the indicator.
   */
  @Bindable
  protected Integer mProgress;

  protected ViewSetupProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator setupProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupProgress = setupProgress;
  }

  /**
   * Returns the last value passed to setProgress, or null if none was set. It is not a value read
   * back from the indicator.
   */
  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Implementations must both store the value and trigger a rebind, since the indicator is updated
   * only during executeBindings.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @NonNull
  public static ViewSetupProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetupProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetupProgressBarBinding>inflateInternal(inflater, R.layout.view_setup_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetupProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSetupProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewSetupProgressBarBinding>inflateInternal(inflater, R.layout.view_setup_progress_bar, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating again.
   */
  public static ViewSetupProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetupProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSetupProgressBarBinding)bind(component, view, R.layout.view_setup_progress_bar);
  }
}
