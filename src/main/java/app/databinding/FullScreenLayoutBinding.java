/*
 * Gives typed access to the four named views of full_screen_layout, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in the
 * library's inflateInternal or bind with R.layout.full_screen_layout. The concrete
 * FullScreenLayoutBindingImpl then fills the final fields through the protected constructor, so
 * callers only read them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for full_screen_layout, the bottom sheet list: title, close and done buttons and the
 * list.
 */
public abstract class FullScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount is the
   * number of observer slots the base class reserves; this layout's implementation passes zero.
   */
  protected FullScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, Button btDone, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDone = btDone;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the new
    // tree is added to root.
    return ViewDataBinding.<FullScreenLayoutBinding>inflateInternal(inflater, R.layout.full_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FullScreenLayoutBinding>inflateInternal(inflater, R.layout.full_screen_layout, null, false, component);
  }

  public static FullScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from full_screen_layout, because the library
    // picks the implementation by that layout id.
    return (FullScreenLayoutBinding)bind(component, view, R.layout.full_screen_layout);
  }
}
