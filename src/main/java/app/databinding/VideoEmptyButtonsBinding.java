/*
 * Declares the binding type for the video_empty_buttons layout, whose only exposed view is the
 * LinearLayout emptyButtons, together with static ways to obtain one. The inflate overloads create
 * the layout, either under a parent or detached. bind wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class VideoEmptyButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyButtons;

  protected VideoEmptyButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyButtons = emptyButtons;
  }

  @NonNull
  public static VideoEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoEmptyButtonsBinding>inflateInternal(inflater, R.layout.video_empty_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static VideoEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEmptyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<VideoEmptyButtonsBinding>inflateInternal(inflater, R.layout.video_empty_buttons, null, false, component);
  }

  public static VideoEmptyButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEmptyButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from video_empty_buttons for the returned binding to be
    // this type.
    return (VideoEmptyButtonsBinding)bind(component, view, R.layout.video_empty_buttons);
  }
}
