/*
 * Holds the views of the fragment_select_scenes layout as final fields: the continue button, two
 * dividers, the included progress-bar binding, the scenes container, the scenes RecyclerView and
 * the select-all check box. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_select_scenes, and that path creates the concrete subclass which
 * fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentSelectScenesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * layoutProgress is a nested binding, not a View, so the progress bar's own views are reached
   * through it.
   */
  @NonNull
  public final ViewSetupProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutSelectScenes;

  @NonNull
  public final RecyclerView scenesRv;

  @NonNull
  public final CheckBox selectAll;

  /**
   * A subclass calls this with views it has already resolved from the inflated tree.
   * _localFieldCount tells ViewDataBinding how many observed local fields to track, and the
   * concrete class passes 1 for the included progress binding.
   */
  protected FragmentSelectScenesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView continueBtn, View dividerBottom, View dividerTop,
      ViewSetupProgressBarBinding layoutProgress, RelativeLayout layoutSelectScenes,
      RecyclerView scenesRv, CheckBox selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.layoutProgress = layoutProgress;
    this.layoutSelectScenes = layoutSelectScenes;
    this.scenesRv = scenesRv;
    this.selectAll = selectAll;
  }

  @NonNull
  public static FragmentSelectScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need one. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this factory to the class, and the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentSelectScenesBinding>inflateInternal(inflater, R.layout.fragment_select_scenes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater ignores the layout params of the root
    // element, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSelectScenesBinding>inflateInternal(inflater, R.layout.fragment_select_scenes, null, false, component);
  }

  public static FragmentSelectScenesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSelectScenesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from
    // fragment_select_scenes.
    return (FragmentSelectScenesBinding)bind(component, view, R.layout.fragment_select_scenes);
  }
}
