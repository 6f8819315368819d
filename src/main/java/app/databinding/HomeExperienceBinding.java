/*
 * View binding for the home experience layout: a RelativeLayout root holding title and content
 * text, two image buttons, three BlueButton controls and a button container. inflate creates the
 * view tree and hands it to bind, which looks up each required child by id and builds the holder.
 * The lookups run in a fixed order inside a labelled block. The first missing view breaks out, and
 * its id becomes the resource name in the exception, so a layout missing several views reports
 * only the first one in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.ui.widget.BlueButton;

public final class HomeExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final BlueButton btFullApp;

  @NonNull
  public final ImageButton btInfo;

  @NonNull
  public final BlueButton btRemote;

  @NonNull
  public final BlueButton btScenes;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout modeChangeButtons;

  @NonNull
  public final TextView title;

  private HomeExperienceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btClose,
      @NonNull BlueButton btFullApp, @NonNull ImageButton btInfo, @NonNull BlueButton btRemote,
      @NonNull BlueButton btScenes, @NonNull TextView content,
      @NonNull LinearLayout modeChangeButtons, @NonNull TextView title) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btFullApp = btFullApp;
    this.btInfo = btInfo;
    this.btRemote = btRemote;
    this.btScenes = btScenes;
    this.content = content;
    this.modeChangeButtons = modeChangeButtons;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done afterwards with addView. So with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExperienceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_full_app;
      BlueButton btFullApp = ViewBindings.findChildViewById(rootView, id);
      if (btFullApp == null) {
        break missingId;
      }

      id = R.id.bt_info;
      ImageButton btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_remote;
      BlueButton btRemote = ViewBindings.findChildViewById(rootView, id);
      if (btRemote == null) {
        break missingId;
      }

      id = R.id.bt_scenes;
      BlueButton btScenes = ViewBindings.findChildViewById(rootView, id);
      if (btScenes == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mode_change_buttons;
      LinearLayout modeChangeButtons = ViewBindings.findChildViewById(rootView, id);
      if (modeChangeButtons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new HomeExperienceBinding((RelativeLayout) rootView, btClose, btFullApp, btInfo,
          btRemote, btScenes, content, modeChangeButtons, title);
    }
    // getResourceName turns the numeric id into its resource name to make the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
