/*
 * Declares the binding for fragment_filter. It exposes a blur container, the filter list, two
 * button rows, a save button and three check boxes, plus a nullable parent ViewGroup. The parent
 * view is the only variable, and the subclass uses it to configure the blur container. Instances
 * come from the inflate and bind overloads, which all target fragment_filter and use
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.widget.ButtonImportant;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final BlurView alarmModeContainer;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final LinearLayout layoutButtonsBottom;

  @NonNull
  public final LinearLayout layoutButtonsTop;

  @NonNull
  public final ButtonImportant save;

  @NonNull
  public final CheckBox scenesFilter;

  @NonNull
  public final CheckBox securityOnly;

  @NonNull
  public final CheckBox selectAll;

  /**
   * Set through setParentView. Null is accepted and is still passed on to the blur binding.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * Each view argument is stored in its same-named final field; the subclass decides which mapped
   * slot feeds each one.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView alarmModeContainer, RecyclerView filtersRv, LinearLayout layoutButtonsBottom,
      LinearLayout layoutButtonsTop, ButtonImportant save, CheckBox scenesFilter,
      CheckBox securityOnly, CheckBox selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmModeContainer = alarmModeContainer;
    this.filtersRv = filtersRv;
    this.layoutButtonsBottom = layoutButtonsBottom;
    this.layoutButtonsTop = layoutButtonsTop;
    this.save = save;
    this.scenesFilter = scenesFilter;
    this.securityOnly = securityOnly;
    this.selectAll = selectAll;
  }

  /**
   * Implementations store the group, mark it dirty and schedule a rebind so the blur container is
   * configured again.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    // Returns the last value given to setParentView, or null.
    return mParentView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root later.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
