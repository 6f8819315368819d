/*
 * Gives typed access to the six views of the fragment_screen layout: a ShapeableImageView, a
 * BlurView, a StatusBarSpacer and three FrameLayouts. Instances come from the static inflate
 * overloads, which build the views and the binding together, or from bind, which attaches to an
 * existing root. Every path hands this layout's id to ViewDataBinding, and the binding keeps no
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.StatusBarSpacer;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for fragment_screen, the frame every Screen is built on: a background image with its
 * blur layer, the status bar spacer and the top, middle and bottom slots that screens fill.
 */
public abstract class FragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundImage;

  /**
   * A BlurView from the blurview library, paired with backgroundImage in the same layout.
   */
  @NonNull
  public final BlurView blurContainer;

  @NonNull
  public final FrameLayout screenBottom;

  @NonNull
  public final FrameLayout screenMiddle;

  @NonNull
  public final FrameLayout screenTop;

  @NonNull
  public final StatusBarSpacer status;

  /**
   * The parameters arrive in alphabetical field order, from backgroundImage to status, and the
   * subclass must follow that order when it picks entries from the mapped array.
   */
  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundImage, BlurView blurContainer, FrameLayout screenBottom,
      FrameLayout screenMiddle, FrameLayout screenTop, StatusBarSpacer status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.blurContainer = blurContainer;
    this.screenBottom = screenBottom;
    this.screenMiddle = screenMiddle;
    this.screenTop = screenTop;
    this.status = status;
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is left detached.
    return ViewDataBinding.<FragmentScreenBinding>inflateInternal(inflater, R.layout.fragment_screen, null, false, component);
  }

  public static FragmentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of fragment_screen; the returned binding is cast to this type.
    return (FragmentScreenBinding)bind(component, view, R.layout.fragment_screen);
  }
}
