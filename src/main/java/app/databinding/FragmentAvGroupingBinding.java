/*
 * Declares the AV grouping screen's binding: final references to a banner, a devices RecyclerView,
 * the drawer root, an image container with player artwork, title and artist views, and a save
 * button inside its layout. The static inflate and bind factories create the concrete binding for
 * R.layout.fragment_av_grouping. The overloads without a component pass DataBindingUtil's default
 * component through to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentAvGroupingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final RelativeLayout drawer;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final AppCompatTextView playerArtist;

  @NonNull
  public final ShapeableImageView playerImg;

  @NonNull
  public final AppCompatTextView playerTitle;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final LinearLayoutCompat saveLayout;

  /**
   * Assigns each view once; _localFieldCount sets how many observed fields the superclass tracks.
   */
  protected FragmentAvGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RecyclerView devicesList, RelativeLayout drawer,
      LinearLayout imageContainer, AppCompatTextView playerArtist, ShapeableImageView playerImg,
      AppCompatTextView playerTitle, Button saveBt, LinearLayoutCompat saveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.devicesList = devicesList;
    this.drawer = drawer;
    this.imageContainer = imageContainer;
    this.playerArtist = playerArtist;
    this.playerImg = playerImg;
    this.playerTitle = playerTitle;
    this.saveBt = saveBt;
    this.saveLayout = saveLayout;
  }

  /**
   * With attachToParent false, parent is used only for layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, and both go through
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvGroupingBinding>inflateInternal(inflater, R.layout.fragment_av_grouping, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAvGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing no parent and false means the root is created detached, with no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentAvGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvGroupingBinding>inflateInternal(inflater, R.layout.fragment_av_grouping, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_av_grouping.
   */
  public static FragmentAvGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from this layout.
    return (FragmentAvGroupingBinding)bind(component, view, R.layout.fragment_av_grouping);
  }
}
