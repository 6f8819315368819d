/*
 * Gives typed access to the fragment container of the dialog_fullscreen layout. It also offers
 * static factories that inflate the layout or wrap a view already inflated from it, each going
 * through ViewDataBinding with R.layout.dialog_fullscreen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.R;

/**
 * Binding for dialog_fullscreen. It holds the container of the dialog's own navigation host.
 */
public abstract class DialogFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dialogNavHost;

  /**
   * The view is looked up by the subclass and stored as a final field; _localFieldCount is 0 in
   * the implementation, because nothing is observed.
   */
  protected DialogFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView dialogNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNavHost = dialogNavHost;
  }

  /**
   * If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for adding the
   * root view.
   */
  @NonNull
  @Deprecated
  public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fullscreen, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_fullscreen instead of creating new views.
   */
  public static DialogFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFullscreenBinding)bind(component, view, R.layout.dialog_fullscreen);
  }
}
