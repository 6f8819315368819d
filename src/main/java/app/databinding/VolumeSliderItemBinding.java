/*
 * Declares the views and bindable variables of the volume_slider_item layout. The views are
 * discrete add, reduce and reset buttons, a volume text, two containers, a grouping icon, a mute
 * button, a title and a ThrottledOrientedSeekBar. The variables are an AV device and an isMaster
 * flag. The constructor stores each view passed in from the bindings array that the concrete
 * subclass builds. Static inflate and bind factories create that subclass through ViewDataBinding,
 * using DataBindingUtil's default component unless one is given. Setters are abstract, and getters
 * return the last stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.AV;
import app.ui.widget.ThrottledOrientedSeekBar;

public abstract class VolumeSliderItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageButton btDiscreteAdd;
  @NonNull
  public final ImageButton btDiscreteReduce;
  @NonNull
  public final ImageButton btDiscreteReset;
  @NonNull
  public final TextView btVolumeTv;
  @NonNull
  public final LinearLayoutCompat container;
  @NonNull
  public final RelativeLayout discreteVol;
  @NonNull
  public final AppCompatImageView groupingBt;
  @NonNull
  public final ImageButton muteBt;
  @NonNull
  public final TextView title;
  @NonNull
  public final ThrottledOrientedSeekBar volume;
  // variables
  @Bindable protected Boolean mIsMaster;
  @Bindable protected AV mDevice;

  protected VolumeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btDiscreteAdd, ImageButton btDiscreteReduce, ImageButton btDiscreteReset,
      TextView btVolumeTv, LinearLayoutCompat container, RelativeLayout discreteVol,
      AppCompatImageView groupingBt, ImageButton muteBt, TextView title,
      ThrottledOrientedSeekBar volume) {
    // The local field count tells the base how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDiscreteAdd = btDiscreteAdd;
    this.btDiscreteReduce = btDiscreteReduce;
    this.btDiscreteReset = btDiscreteReset;
    this.btVolumeTv = btVolumeTv;
    this.container = container;
    this.discreteVol = discreteVol;
    this.groupingBt = groupingBt;
    this.muteBt = muteBt;
    this.title = title;
    this.volume = volume;
  }

  public abstract void setIsMaster(@Nullable Boolean IsMaster);

  @Nullable
  public Boolean getIsMaster() {
    return mIsMaster;
  }

  public abstract void setDevice(@Nullable AV Device);

  @Nullable
  public AV getDevice() {
    return mDevice;
  }

  @NonNull
  public static VolumeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. With a null root, the layout
    // params declared on the item's root element are not applied.
    return ViewDataBinding.<VolumeSliderItemBinding>inflateInternal(inflater, R.layout.volume_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolumeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the item detached with no parent, for callers that add it to a list or container
    // themselves.
    return ViewDataBinding.<VolumeSliderItemBinding>inflateInternal(inflater, R.layout.volume_slider_item, null, false, component);
  }

  public static VolumeSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated volume_slider_item view; the cast expects this layout's binding
    // type.
    return (VolumeSliderItemBinding)bind(component, view, R.layout.volume_slider_item);
  }
}
