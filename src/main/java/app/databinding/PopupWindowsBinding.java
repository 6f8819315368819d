/*
 * Typed access to the popup_windows layout: an ImageButton, a LinearLayout, a Button and a
 * Material Slider. The static inflate overloads build the tree from that layout resource, with or
 * without a parent, and the bind overloads attach a binding to a tree that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated variant that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.slider.Slider;

public abstract class PopupWindowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btMute;

  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final Button volScore;

  @NonNull
  public final Slider volSlider;

  /**
   * Parameter order is the alphabetical order of the field names (btMute, popupElement, volScore,
   * volSlider), and a subclass must pass views in those slots.
   */
  protected PopupWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btMute, LinearLayout popupElement, Button volScore, Slider volSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMute = btMute;
    this.popupElement = popupElement;
    this.volScore = volScore;
    this.volSlider = volSlider;
  }

  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowsBinding>inflateInternal(inflater, R.layout.popup_windows, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent, and the caller must
    // add the view to a hierarchy itself.
    return ViewDataBinding.<PopupWindowsBinding>inflateInternal(inflater, R.layout.popup_windows, null, false, component);
  }

  public static PopupWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupWindowsBinding)bind(component, view, R.layout.popup_windows);
  }
}
