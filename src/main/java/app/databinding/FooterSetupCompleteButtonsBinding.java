/*
 * Gives typed access to the footer_setup_complete_buttons layout. The done and setup-menu text
 * buttons and their LinearLayout container are final fields, and a bindable JoshDeviceType is kept
 * for the layout to read. Callers get an instance only through the static inflate or bind methods.
 * These pass R.layout.footer_setup_complete_buttons to ViewDataBinding, which creates the matching
 * FooterSetupCompleteButtonsBindingImpl. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.JoshDeviceType;

public abstract class FooterSetupCompleteButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView doneBtn;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView setupMenuBtn;

  /**
   * The subclass's setter writes this field directly, and it stays null until a device type is
   * set. The getter below only reads it, so calling the getter never triggers a rebind.
   */
  @Bindable
  protected JoshDeviceType mDeviceType;

  protected FooterSetupCompleteButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView doneBtn, LinearLayout footerContainer, AppCompatTextView setupMenuBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.footerContainer = footerContainer;
    this.setupMenuBtn = setupMenuBtn;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setDeviceType(@Nullable JoshDeviceType deviceType);

  @Nullable
  public JoshDeviceType getDeviceType() {
    return mDeviceType;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With a null root nothing is
   * attached and the caller must place the view itself.
   */
  @NonNull
  public static FooterSetupCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSetupCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterSetupCompleteButtonsBinding>inflateInternal(inflater, R.layout.footer_setup_complete_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FooterSetupCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSetupCompleteButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterSetupCompleteButtonsBinding>inflateInternal(inflater, R.layout.footer_setup_complete_buttons, null, false, component);
  }

  /**
   * The view must be the root of an inflated footer_setup_complete_buttons layout, because that
   * layout id selects the binding type that the overload below casts to.
   */
  public static FooterSetupCompleteButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterSetupCompleteButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterSetupCompleteButtonsBinding)bind(component, view, R.layout.footer_setup_complete_buttons);
  }
}
