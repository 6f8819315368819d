/*
 * Wraps an inflated view_av_grouped_volume_list tree. inflate builds the views, and bind checks
 * that the required children exist and returns an object holding them. The included toolbar gets
 * its own ToolbarBinding. Unlike the data binding classes, nothing is observed or rebound after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for view_av_grouped_volume_list, the grouped-volume popup list. The root is
 * listContainer; navBar is the included toolbar layout.
 */
public final class ViewAvGroupedVolumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ToolbarBinding navBar;

  @NonNull
  public final RecyclerView volumeListRv;

  private ViewAvGroupedVolumeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull ToolbarBinding navBar,
      @NonNull RecyclerView volumeListRv) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.navBar = navBar;
    this.volumeListRv = volumeListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvGroupedVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvGroupedVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout params. The parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_av_grouped_volume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvGroupedVolumeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports exactly the
    // child that was missing.
    missingId: {
      // The root itself is the list container, so rootView must be a LinearLayout or this cast
      // throws.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      ToolbarBinding binding_navBar = ToolbarBinding.bind(navBar);

      id = R.id.volume_list_rv;
      RecyclerView volumeListRv = ViewBindings.findChildViewById(rootView, id);
      if (volumeListRv == null) {
        break missingId;
      }

      return new ViewAvGroupedVolumeListBinding((LinearLayout) rootView, listContainer,
          binding_navBar, volumeListRv);
    }
    // getResourceName gives the full resource name, of the form package:id/volume_list_rv when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
