/*
 * Exposes the five TextViews of chat_history_popup as public fields, so callers can attach actions
 * to them without looking views up. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.chat_history_popup, and the variants without a component argument pass
 * DataBindingUtil's default component. The implementation fills the fields through the protected
 * constructor.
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

import app.R;

/**
 * Binding for chat_history_popup: the five actions offered for one chat history entry.
 */
public abstract class ChatHistoryPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyJr;

  @NonNull
  public final TextView copyUr;

  @NonNull
  public final TextView deleteCommandTv;

  @NonNull
  public final TextView reportIssueTv;

  @NonNull
  public final TextView shareTv;

  /**
   * Parameters follow field order, and the implementation picks each one from its bindings array
   * by slot. Reordering them here means reordering that super call too.
   */
  protected ChatHistoryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyJr, TextView copyUr, TextView deleteCommandTv, TextView reportIssueTv,
      TextView shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyJr = copyJr;
    this.copyUr = copyUr;
    this.deleteCommandTv = deleteCommandTv;
    this.reportIssueTv = reportIssueTv;
    this.shareTv = shareTv;
  }

  @NonNull
  public static ChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the popup to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatHistoryPopupBinding>inflateInternal(inflater, R.layout.chat_history_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root gets no parent layout params and the
    // caller must place it.
    return ViewDataBinding.<ChatHistoryPopupBinding>inflateInternal(inflater, R.layout.chat_history_popup, null, false, component);
  }

  public static ChatHistoryPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHistoryPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result back to this type.
    return (ChatHistoryPopupBinding)bind(component, view, R.layout.chat_history_popup);
  }
}
