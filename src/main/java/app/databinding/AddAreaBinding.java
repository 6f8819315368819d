/*
 * Declares the abstract binding for the add_area layout. It exposes the layout's eleven views as
 * final public fields, which the generated subclass fills once at construction. The static inflate
 * overloads create the layout, either under a parent or detached. bind wraps a view that was
 * already inflated from add_area. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.EnterEditText;

public abstract class AddAreaBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView floorTitle;

  @NonNull
  public final ConstraintLayout layoutFloor;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final EnterEditText typedInput;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; AddAreaBindingImpl
   * passes 0. The view arguments come in this fixed order, and each field is assigned exactly
   * once.
   */
  protected AddAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bgLayout, FrameLayout bottomSheet, TextView floorTitle,
      ConstraintLayout layoutFloor, ConstraintLayout layoutParent, ConstraintLayout layoutType,
      TextView parentTitle, Button saveBt, AppCompatImageView stateIcon, TextView title,
      EnterEditText typedInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.floorTitle = floorTitle;
    this.layoutFloor = layoutFloor;
    this.layoutParent = layoutParent;
    this.layoutType = layoutType;
    this.parentTitle = parentTitle;
    this.saveBt = saveBt;
    this.stateIcon = stateIcon;
    this.title = title;
    this.typedInput = typedInput;
  }

  @NonNull
  public static AddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params to the new root. attachToParent decides whether the root
    // is also added to that parent.
    return ViewDataBinding.<AddAreaBinding>inflateInternal(inflater, R.layout.add_area, parent, attachToParent, component);
  }

  @NonNull
  public static AddAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<AddAreaBinding>inflateInternal(inflater, R.layout.add_area, null, false, component);
  }

  public static AddAreaBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an add_area layout.
    return (AddAreaBinding)bind(component, view, R.layout.add_area);
  }
}
