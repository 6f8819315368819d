/*
 * Gives typed access to the six views of the fragment_screen_saver layout: a TextClock, two
 * TextViews, a LinearLayout, a FrameLayout and a media3 PlayerView. The inflate overloads build
 * the views and the binding together, and bind wraps an already inflated root; each passes this
 * layout's id to ViewDataBinding. No variables are declared, so callers drive every view directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.R;

/**
 * Binding for fragment_screen_saver: the video player, and the info box with clock, date and
 * building name. container is the root, which closes the screen saver when tapped.
 */
public abstract class FragmentScreenSaverBinding extends ViewDataBinding {
  @NonNull
  public final TextClock clock;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView serverName;

  /**
   * A media3 PlayerView. Playback is set up by whoever holds the binding, because nothing here
   * attaches a player.
   */
  @NonNull
  public final PlayerView video;

  /**
   * Parameters follow alphabetical field order, from clock to video. The subclass picks mapped
   * entries to match that order.
   */
  protected FragmentScreenSaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextClock clock, FrameLayout container, TextView date, LinearLayout infoBox,
      TextView serverName, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.container = container;
    this.date = date;
    this.infoBox = infoBox;
    this.serverName = serverName;
    this.video = video;
  }

  @NonNull
  public static FragmentScreenSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenSaverBinding>inflateInternal(inflater, R.layout.fragment_screen_saver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentScreenSaverBinding>inflateInternal(inflater, R.layout.fragment_screen_saver, null, false, component);
  }

  public static FragmentScreenSaverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenSaverBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of fragment_screen_saver; the result is cast to this type.
    return (FragmentScreenSaverBinding)bind(component, view, R.layout.fragment_screen_saver);
  }
}
