/*
 * Exposes the views of the fragment_building_settings layout: the building's image, its name and
 * personality texts, the photo change button, the assign-remote text, and five
 * ButtonStandardBinding objects for the included button_standard layouts. The static inflate and
 * bind overloads without a component fill in DataBindingUtil's default one. They forward to the
 * overloads that pass R.layout.fragment_building_settings to ViewDataBinding. A subclass resolves
 * every view and included binding from the inflated tree and hands them to the protected
 * constructor. Each field is therefore set once and, being final, never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_building_settings: the building's photo, name and personality, and its
 * setting buttons, which are button_standard includes.
 */
public abstract class FragmentBuildingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignRemoteTo;

  @NonNull
  public final AppCompatImageView buildingImage;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView buildingPersonality;

  @NonNull
  public final AppCompatTextView changeBuildingPhoto;

  /**
   * Included layouts appear here as their own bindings rather than as views. Their contents are
   * reached through each ButtonStandardBinding.
   */
  @NonNull
  public final ButtonStandardBinding chatHistory;

  @NonNull
  public final ButtonStandardBinding joshgpt;

  @NonNull
  public final ButtonStandardBinding manageUsers;

  @NonNull
  public final ButtonStandardBinding pushNotifications;

  @NonNull
  public final ButtonStandardBinding room;

  /**
   * The parameter order differs from the layout order. Several parameters share a type, so a
   * swapped argument still compiles, and a subclass must match each view to its parameter by hand.
   */
  protected FragmentBuildingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assignRemoteTo, AppCompatImageView buildingImage,
      TextView buildingName, TextView buildingPersonality, AppCompatTextView changeBuildingPhoto,
      ButtonStandardBinding chatHistory, ButtonStandardBinding joshgpt,
      ButtonStandardBinding manageUsers, ButtonStandardBinding pushNotifications,
      ButtonStandardBinding room) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignRemoteTo = assignRemoteTo;
    this.buildingImage = buildingImage;
    this.buildingName = buildingName;
    this.buildingPersonality = buildingPersonality;
    this.changeBuildingPhoto = changeBuildingPhoto;
    this.chatHistory = chatHistory;
    this.joshgpt = joshgpt;
    this.manageUsers = manageUsers;
    this.pushNotifications = pushNotifications;
    this.room = room;
  }

  @NonNull
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<FragmentBuildingSettingsBinding>inflateInternal(inflater, R.layout.fragment_building_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingSettingsBinding>inflateInternal(inflater, R.layout.fragment_building_settings, null, false, component);
  }

  /**
   * Builds the binding for an already inflated view through DataBindingUtil's default component.
   */
  public static FragmentBuildingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildingSettingsBinding)bind(component, view, R.layout.fragment_building_settings);
  }
}
