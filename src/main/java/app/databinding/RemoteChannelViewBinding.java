/*
 * Typed access to the remote_channel_view layout: a RelativeLayout, three ImageButtons, twelve
 * Buttons and a LinearLayoutCompat. The static inflate overloads build the tree from that layout
 * resource and the bind overloads wrap one already inflated. In both cases ViewDataBinding creates
 * the concrete binding for the layout and the result is cast to this type. Forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms. All
 * seventeen view fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class RemoteChannelViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout channelCapsule;

  @NonNull
  public final ImageButton channelDown;

  @NonNull
  public final ImageButton channelKeyboard;

  @NonNull
  public final ImageButton channelUp;

  @NonNull
  public final Button digitEight;

  @NonNull
  public final Button digitFive;

  @NonNull
  public final Button digitFour;

  @NonNull
  public final Button digitMinus;

  @NonNull
  public final Button digitNine;

  @NonNull
  public final Button digitOne;

  @NonNull
  public final Button digitPound;

  @NonNull
  public final Button digitSeven;

  @NonNull
  public final Button digitSix;

  @NonNull
  public final Button digitThree;

  @NonNull
  public final Button digitTwo;

  @NonNull
  public final Button digitZero;

  @NonNull
  public final LinearLayoutCompat keys;

  /**
   * The seventeen parameters follow the alphabetical order of the field names, so digitEight comes
   * before digitFive and keys comes last. Position matters because twelve of them share the Button
   * type, so a swapped pair would still compile.
   */
  protected RemoteChannelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout channelCapsule, ImageButton channelDown, ImageButton channelKeyboard,
      ImageButton channelUp, Button digitEight, Button digitFive, Button digitFour,
      Button digitMinus, Button digitNine, Button digitOne, Button digitPound, Button digitSeven,
      Button digitSix, Button digitThree, Button digitTwo, Button digitZero,
      LinearLayoutCompat keys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCapsule = channelCapsule;
    this.channelDown = channelDown;
    this.channelKeyboard = channelKeyboard;
    this.channelUp = channelUp;
    this.digitEight = digitEight;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitMinus = digitMinus;
    this.digitNine = digitNine;
    this.digitOne = digitOne;
    this.digitPound = digitPound;
    this.digitSeven = digitSeven;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.digitZero = digitZero;
    this.keys = keys;
  }

  @NonNull
  public static RemoteChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteChannelViewBinding>inflateInternal(inflater, R.layout.remote_channel_view, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the caller responsible for placing the returned
    // root view into a hierarchy.
    return ViewDataBinding.<RemoteChannelViewBinding>inflateInternal(inflater, R.layout.remote_channel_view, null, false, component);
  }

  public static RemoteChannelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteChannelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view, so the cast holds
    // only for views inflated from remote_channel_view.
    return (RemoteChannelViewBinding)bind(component, view, R.layout.remote_channel_view);
  }
}
