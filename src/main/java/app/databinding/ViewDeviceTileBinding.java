package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ViewDeviceTileBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView bgImage;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final FrameLayout endLayout;

  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView threeDots;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button wifiBt;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass reorders array
   * slots to match, so adding a view means changing this list, the field set and the subclass call
   * together.
   */
  protected ViewDeviceTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgImage, FrameLayout centerLayout, FrameLayout endLayout,
      FrameLayout startLayout, TextView subtitle, AppCompatImageView threeDots,
      AppCompatTextView title, Button wifiBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.centerLayout = centerLayout;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
    this.subtitle = subtitle;
    this.threeDots = threeDots;
    this.title = title;
    this.wifiBt = wifiBt;
  }

  @NonNull
  public static ViewDeviceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent true adds the inflated root to parent, while
    // false only uses parent for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceTileBinding>inflateInternal(inflater, R.layout.view_device_tile, parent, attachToParent, component);
  }

  @NonNull
  public static ViewDeviceTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<ViewDeviceTileBinding>inflateInternal(inflater, R.layout.view_device_tile, null, false, component);
  }

  public static ViewDeviceTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view that already holds the view_device_tile layout. The layout id selects which
    // binding class the runtime constructs.
    return (ViewDeviceTileBinding)bind(component, view, R.layout.view_device_tile);
  }
}
