/*
 * Abstract data-binding class for the item_josh_chat layout. It holds final references to a parent
 * RelativeLayout, three text views and a ShapeableImageView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_josh_chat, and every bind overload ends in
 * the inherited bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemJoshChatBindingImpl fills the fields through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemJoshChatBinding extends ViewDataBinding {
  /**
   * This is also the layout root, since the subclass casts slot 0 into it.
   */
  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView requestDetails;

  @NonNull
  public final TextView response;

  @NonNull
  public final ShapeableImageView responseImage;

  /**
   * The constructor takes its arguments in field order, which differs from the slot order the
   * subclass reads them from.
   */
  protected ItemJoshChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytParent, TextView request, TextView requestDetails, TextView response,
      ShapeableImageView responseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytParent = lytParent;
    this.request = request;
    this.requestDetails = requestDetails;
    this.response = response;
    this.responseImage = responseImage;
  }

  @NonNull
  public static ItemJoshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with false, the caller attaches the returned
    // view itself.
    return ViewDataBinding.<ItemJoshChatBinding>inflateInternal(inflater, R.layout.item_josh_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoshChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoshChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root is never attached.
    return ViewDataBinding.<ItemJoshChatBinding>inflateInternal(inflater, R.layout.item_josh_chat, null, false, component);
  }

  public static ItemJoshChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoshChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_josh_chat.
    return (ItemJoshChatBinding)bind(component, view, R.layout.item_josh_chat);
  }
}
