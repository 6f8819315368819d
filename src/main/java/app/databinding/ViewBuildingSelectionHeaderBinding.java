/*
 * Gives typed access to the image, name and personality text of the building header, stored once
 * by the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which pass R.layout.view_building_selection_header to ViewDataBinding, either inflating the
 * layout or wrapping a view already inflated from it.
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

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for view_building_selection_header, the selected building shown above the list.
 * buildingPersonality exists only in the layout-car variant and is null in the plain one.
 */
public abstract class ViewBuildingSelectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView buildingImage;

  @NonNull
  public final TextView buildingName;

  @Nullable
  public final TextView buildingPersonality;

  /**
   * Each view is assigned exactly as passed; the fields are final, so a null personality stays
   * null.
   */
  protected ViewBuildingSelectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView buildingImage, TextView buildingName,
      TextView buildingPersonality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingImage = buildingImage;
    this.buildingName = buildingName;
    this.buildingPersonality = buildingPersonality;
  }

  @NonNull
  public static ViewBuildingSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuildingSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBuildingSelectionHeaderBinding>inflateInternal(inflater, R.layout.view_building_selection_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBuildingSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuildingSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBuildingSelectionHeaderBinding>inflateInternal(inflater, R.layout.view_building_selection_header, null, false, component);
  }

  public static ViewBuildingSelectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBuildingSelectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_building_selection_header layout.
    return (ViewBuildingSelectionHeaderBinding)bind(component, view, R.layout.view_building_selection_header);
  }
}
