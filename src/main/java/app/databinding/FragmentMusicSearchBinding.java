/*
 * Holds seven view references assigned once in the constructor from views the subclass mapped. It
 * offers static factories that either inflate fragment_music_search or wrap an existing root view.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_music_search: the search field with its service icon and clear button,
 * the type tabs, the result list and the empty and progress indicators.
 */
public abstract class FragmentMusicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final TextView emptyResults;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The parameters come in alphabetical field order, not layout order. The subclass must pass each
   * view in this position.
   */
  protected FragmentMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClear, TextView emptyResults, AppCompatEditText etSearch,
      ImageButton iconButton, ProgressBar progressBar, RecyclerView searchList,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.emptyResults = emptyResults;
    this.etSearch = etSearch;
    this.iconButton = iconButton;
    this.progressBar = progressBar;
    this.searchList = searchList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. With false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding subclass it builds for the inflated
    // root.
    return ViewDataBinding.<FragmentMusicSearchBinding>inflateInternal(inflater, R.layout.fragment_music_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentMusicSearchBinding>inflateInternal(inflater, R.layout.fragment_music_search, null, false, component);
  }

  public static FragmentMusicSearchBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_music_search for the cast to hold.
    return (FragmentMusicSearchBinding)bind(component, view, R.layout.fragment_music_search);
  }
}
