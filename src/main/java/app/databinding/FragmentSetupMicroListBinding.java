/*
 * Abstract binding for the Micro device list screen, exposing one RecyclerView field. The concrete
 * subclass supplies that view through the protected constructor. The static inflate and bind
 * overloads all resolve fragment_setup_micro_list through ViewDataBinding and cast the result to
 * this type.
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
 * Binding for fragment_setup_micro_list. It exposes the list of discovered Micro devices.
 */
public abstract class FragmentSetupMicroListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView joshMicroRv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the implementation passes 0.
   */
  protected FragmentSetupMicroListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView joshMicroRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joshMicroRv = joshMicroRv;
  }

  @NonNull
  public static FragmentSetupMicroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupMicroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentSetupMicroListBinding>inflateInternal(inflater, R.layout.fragment_setup_micro_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupMicroListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupMicroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the new tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSetupMicroListBinding>inflateInternal(inflater, R.layout.fragment_setup_micro_list, null, false, component);
  }

  public static FragmentSetupMicroListBinding bind(@NonNull View view) {
    // Binds an existing tree, whose root should come from fragment_setup_micro_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupMicroListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this layout's binding for the id.
    return (FragmentSetupMicroListBinding)bind(component, view, R.layout.fragment_setup_micro_list);
  }
}
