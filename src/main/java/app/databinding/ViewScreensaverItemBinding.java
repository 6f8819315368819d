/*
 * Exposes three views of the view_screensaver_item layout (card, thumbnail and selected label) as
 * typed fields. Static factories either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper that creates the concrete subclass
 * registered for the layout id, so callers never construct this type directly. No bindable
 * variables are declared, so the binding only holds view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewScreensaverItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView selectedLabel;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * The view fields are final and set once here from views the subclass has located;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ViewScreensaverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatTextView selectedLabel, ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.selectedLabel = selectedLabel;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ViewScreensaverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, then defers to the four-argument overload.
    // With attachToRoot true the inflated card is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreensaverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<ViewScreensaverItemBinding>inflateInternal(inflater, R.layout.view_screensaver_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScreensaverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against a parent until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreensaverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScreensaverItemBinding>inflateInternal(inflater, R.layout.view_screensaver_item, null, false, component);
  }

  /**
   * For a view already inflated from view_screensaver_item, such as a reused item view, this
   * returns a binding without inflating again.
   */
  public static ViewScreensaverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreensaverItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewScreensaverItemBinding)bind(component, view, R.layout.view_screensaver_item);
  }
}
