/*
 * Gives typed access to the hint text view and the list view of the main_dash_ai_fragment layout.
 * It can create that access by inflating the layout or by binding to a view already inflated from
 * it. Each overload without a component fetches the default one from DataBindingUtil and forwards
 * to the overload that takes one. As a result the layout id appears only in the three deprecated
 * overloads. The view fields are filled once, through the protected constructor, by the subclass
 * that locates the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for main_dash_ai_fragment: the hint text and the rows of the AI dashboard.
 */
public abstract class MainDashAiFragmentBinding extends ViewDataBinding {
  /**
   * The list view found under the rows id; it is final, so it is assigned once in the constructor
   * and never replaced.
   */
  @NonNull
  public final RecyclerView rows;

  @NonNull
  public final TextView text;

  /**
   * Takes views the subclass has already located. _localFieldCount tells the base class how many
   * observed fields it must track.
   */
  protected MainDashAiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rows, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
    this.text = text;
  }

  @NonNull
  public static MainDashAiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never set one reach the same inflation path
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashAiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding the
    // library builds for this layout id.
    return ViewDataBinding.<MainDashAiFragmentBinding>inflateInternal(inflater, R.layout.main_dash_ai_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashAiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no container layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashAiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDashAiFragmentBinding>inflateInternal(inflater, R.layout.main_dash_ai_fragment, null, false, component);
  }

  public static MainDashAiFragmentBinding bind(@NonNull View view) {
    // For a view inflated from main_dash_ai_fragment elsewhere; only adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashAiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (MainDashAiFragmentBinding)bind(component, view, R.layout.main_dash_ai_fragment);
  }
}
