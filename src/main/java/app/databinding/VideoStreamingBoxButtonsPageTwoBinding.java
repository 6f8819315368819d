/*
 * Provides the page-two panel, whose only referenced view is a ButtonOthers widget, btnOther. All
 * of its static inflate and bind factories route to ViewDataBinding with the page-two layout id.
 * Overloads without a component argument fill in DataBindingUtil's default component. It stores no
 * bindable data, so callers use the widget reference and the root view only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.ButtonOthers;

public abstract class VideoStreamingBoxButtonsPageTwoBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOthers btnOther;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks, and btnOther is
   * stored as given.
   */
  protected VideoStreamingBoxButtonsPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOthers btnOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
  }

  @NonNull
  public static VideoStreamingBoxButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned unattached for the
    // caller to add.
    return ViewDataBinding.<VideoStreamingBoxButtonsPageTwoBinding>inflateInternal(inflater, R.layout.video_streaming_box_buttons_page_two, null, false, component);
  }

  @NonNull
  public static VideoStreamingBoxButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoStreamingBoxButtonsPageTwoBinding>inflateInternal(inflater, R.layout.video_streaming_box_buttons_page_two, root, attachToRoot, component);
  }

  @NonNull
  public static VideoStreamingBoxButtonsPageTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the page-two layout; the layout id chooses the binding
    // built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoStreamingBoxButtonsPageTwoBinding)bind(component, view, R.layout.video_streaming_box_buttons_page_two);
  }
}
