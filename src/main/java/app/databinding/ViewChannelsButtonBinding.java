/*
 * View binding for a layout whose only view is a Button at its root, so the binding is just that
 * Button, returned by getRoot. Both inflate overloads end in bind, which rejects null and casts
 * the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * View binding for view_channels_button. The layout is a single button, its root.
 */
public final class ViewChannelsButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ViewChannelsButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root; attaching happens in the
    // addView step below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_channels_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChannelsButtonBinding((Button) rootView);
  }
}
