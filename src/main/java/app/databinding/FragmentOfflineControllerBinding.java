/*
 * Declares the binding type for the offline controller layout together with the static ways to
 * obtain one. The three-argument and one-argument inflate calls fill in DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads inflate
 * R.layout.fragment_offline_controller through ViewDataBinding.inflateInternal, while bind wraps
 * an already inflated view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_offline_controller, a fixed layout with no bound views.
 */
public abstract class FragmentOfflineControllerBinding extends ViewDataBinding {
  protected FragmentOfflineControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count passed on is the number of observable fields the binding listens to, and
    // FragmentOfflineControllerBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOfflineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineControllerBinding>inflateInternal(inflater, R.layout.fragment_offline_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view tree, leaving the caller to add
    // the root to a container.
    return ViewDataBinding.<FragmentOfflineControllerBinding>inflateInternal(inflater, R.layout.fragment_offline_controller, null, false, component);
  }

  public static FragmentOfflineControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfflineControllerBinding)bind(component, view, R.layout.fragment_offline_controller);
  }
}
