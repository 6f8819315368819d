/*
 * Holds typed references to the rounded card panel and three text views of art_mode_pop_up, and
 * provides static inflate and bind entry points for that layout. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to their deprecated counterparts. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.art_mode_pop_up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

public abstract class ArtModePopUpBinding extends ViewDataBinding {
  @NonNull
  public final OptRoundCardView panel;

  @NonNull
  public final AppCompatTextView txtArtmode;

  @NonNull
  public final AppCompatTextView txtOff;

  @NonNull
  public final AppCompatTextView txtOn;

  /**
   * Only stores the views its subclass resolved. panel is the layout's root, and the three text
   * views are its children.
   */
  protected ArtModePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptRoundCardView panel, AppCompatTextView txtArtmode, AppCompatTextView txtOff,
      AppCompatTextView txtOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.txtArtmode = txtArtmode;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters for the inflated root and
   * the root is not added to it.
   */
  @NonNull
  public static ArtModePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArtModePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ArtModePopUpBinding>inflateInternal(inflater, R.layout.art_mode_pop_up, parent, attachToParent, component);
  }

  @NonNull
  public static ArtModePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArtModePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the root without layout parameters from any container.
    return ViewDataBinding.<ArtModePopUpBinding>inflateInternal(inflater, R.layout.art_mode_pop_up, null, false, component);
  }

  /**
   * Wraps a view already inflated from art_mode_pop_up rather than inflating a new copy.
   */
  public static ArtModePopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtModePopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArtModePopUpBinding)bind(component, view, R.layout.art_mode_pop_up);
  }
}
