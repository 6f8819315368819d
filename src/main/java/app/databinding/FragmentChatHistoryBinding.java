/*
 * Exposes the fragment_chat_history layout's RecyclerView as chatList, and offers static ways to
 * inflate or bind that layout. Overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads. Those pass R.layout.fragment_chat_history to
 * ViewDataBinding. A subclass finds the list in the inflated tree and gives it to the protected
 * constructor.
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
 * Binding for fragment_chat_history. The root is the list of chat history entries.
 */
public abstract class FragmentChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  /**
   * The list arrives already looked up. _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected FragmentChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_chat_history, null, false, component);
  }

  public static FragmentChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_chat_history.
    return (FragmentChatHistoryBinding)bind(component, view, R.layout.fragment_chat_history);
  }
}
