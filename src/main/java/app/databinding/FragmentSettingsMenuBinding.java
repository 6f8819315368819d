/*
 * Holds the fragment_settings_menu layout's views as final fields. These are seven included
 * button_standard bindings, the drawer container and plain views for the user photo, the
 * photo-change text, name, email, version, log-out and a developer-settings row. The inflate and
 * bind factories route to ViewDataBinding with R.layout.fragment_settings_menu, which creates the
 * concrete subclass, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentSettingsMenuBinding extends ViewDataBinding {
  /**
   * Every field typed ButtonStandardBinding is a nested binding for an included button_standard
   * layout. Its views are reached through that binding, and the concrete class sets its icon and,
   * for most buttons, its text.
   */
  @NonNull
  public final ButtonStandardBinding accounts;

  @NonNull
  public final ButtonStandardBinding buildingSettings;

  @NonNull
  public final ButtonStandardBinding changeBuilding;

  @NonNull
  public final AppCompatTextView changeUserPhoto;

  /**
   * This is a LinearLayout rather than a button, so clicks must be handled on the container
   * itself.
   */
  @NonNull
  public final LinearLayout devSettingsButton;

  /**
   * drawer is the container in slot 1 that holds all seven included buttons.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final TextView email;

  @NonNull
  public final ButtonStandardBinding emailSupport;

  @NonNull
  public final ButtonStandardBinding joshTips;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView name;

  @NonNull
  public final ButtonStandardBinding settings;

  @NonNull
  public final ButtonStandardBinding setupDevice;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final TextView version;

  /**
   * The parameters follow the field names in alphabetical order, not their order in the layout.
   * The subclass passes each one from its own slot, and passes 7 as _localFieldCount, one for each
   * included button.
   */
  protected FragmentSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonStandardBinding accounts, ButtonStandardBinding buildingSettings,
      ButtonStandardBinding changeBuilding, AppCompatTextView changeUserPhoto,
      LinearLayout devSettingsButton, LinearLayout drawer, TextView email,
      ButtonStandardBinding emailSupport, ButtonStandardBinding joshTips, TextView logOut,
      TextView name, ButtonStandardBinding settings, ButtonStandardBinding setupDevice,
      AppCompatImageView userImage, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accounts = accounts;
    this.buildingSettings = buildingSettings;
    this.changeBuilding = changeBuilding;
    this.changeUserPhoto = changeUserPhoto;
    this.devSettingsButton = devSettingsButton;
    this.drawer = drawer;
    this.email = email;
    this.emailSupport = emailSupport;
    this.joshTips = joshTips;
    this.logOut = logOut;
    this.name = name;
    this.settings = settings;
    this.setupDevice = setupDevice;
    this.userImage = userImage;
    this.version = version;
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type inflateInternal returns.
    return ViewDataBinding.<FragmentSettingsMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout params are ignored, and the
    // caller adds the root to a parent.
    return ViewDataBinding.<FragmentSettingsMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_menu, null, false, component);
  }

  public static FragmentSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSettingsMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings_menu.
    return (FragmentSettingsMenuBinding)bind(component, view, R.layout.fragment_settings_menu);
  }
}
