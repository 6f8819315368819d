/*
 * Abstract view binding for the screen saver settings layout. Every static inflate and bind helper
 * ends in ViewDataBinding's inflateInternal or bind with the fragment_screen_saver_settings id and
 * casts the result to this type. The concrete subclass hands the views in through the protected
 * constructor. The three button fields are bindings of an included layout, so their inner views
 * are reached through them rather than through the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for fragment_screen_saver_settings: three button_standard includes for the
 * options and the grid of screen savers.
 */
public abstract class FragmentScreenSaverSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonStandardBinding informationSizeBtn;

  @NonNull
  public final ButtonStandardBinding screensaverFontBtn;

  @NonNull
  public final RecyclerView screensaverRv;

  @NonNull
  public final ButtonStandardBinding turnsOnBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of field observers
   * from it. The implementation passes 3, one for each included button binding.
   */
  protected FragmentScreenSaverSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonStandardBinding informationSizeBtn,
      ButtonStandardBinding screensaverFontBtn, RecyclerView screensaverRv,
      ButtonStandardBinding turnsOnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationSizeBtn = informationSizeBtn;
    this.screensaverFontBtn = screensaverFontBtn;
    this.screensaverRv = screensaverRv;
    this.turnsOnBtn = turnsOnBtn;
  }

  @NonNull
  public static FragmentScreenSaverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it behaves like the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSaverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, and root only supplies
    // layout parameters; with true it is added as a child.
    return ViewDataBinding.<FragmentScreenSaverSettingsBinding>inflateInternal(inflater, R.layout.fragment_screen_saver_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSaverSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSaverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentScreenSaverSettingsBinding>inflateInternal(inflater, R.layout.fragment_screen_saver_settings, null, false, component);
  }

  public static FragmentScreenSaverSettingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of a tree built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenSaverSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenSaverSettingsBinding)bind(component, view, R.layout.fragment_screen_saver_settings);
  }
}
