/*
 * Gives typed access to the icons, name, personality text and image of one building row, stored
 * once by the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which pass R.layout.servers_detail to ViewDataBinding, either inflating the layout or wrapping a
 * view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for servers_detail, one building row. checkboxIcon exists only in the plain layout,
 * checkedBox and personality only in the layout-car variant; the other variant leaves them null.
 */
public abstract class ServersDetailBinding extends ViewDataBinding {
  @Nullable
  public final AppCompatImageView checkboxIcon;

  @Nullable
  public final AppCompatImageView checkedBox;

  @NonNull
  public final TextView name;

  @Nullable
  public final TextView personality;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Assigns each view exactly as passed; a null here stays null for the binding's lifetime, as the
   * fields are final.
   */
  protected ServersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkboxIcon, AppCompatImageView checkedBox, TextView name,
      TextView personality, ShapeableImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxIcon = checkboxIcon;
    this.checkedBox = checkedBox;
    this.name = name;
    this.personality = personality;
    this.userImage = userImage;
  }

  @NonNull
  public static ServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServersDetailBinding>inflateInternal(inflater, R.layout.servers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ServersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout parameters from a container until one adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServersDetailBinding>inflateInternal(inflater, R.layout.servers_detail, null, false, component);
  }

  public static ServersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the servers_detail layout.
    return (ServersDetailBinding)bind(component, view, R.layout.servers_detail);
  }
}
