/*
 * Concrete binding for the choose-default-screen layout. It maps the inflated view tree into the
 * base class's fields, fills the three option cards with fixed titles and summaries, sets the
 * setup progress bar and configures the blur views. Pending work is tracked in one mDirtyFlags bit
 * set guarded by synchronized(this). setParentView and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears those bits, applies only the work they call for,
 * and then runs pending bindings of the four included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;

public class FragmentChooseDefaultScreenBindingImpl extends FragmentChooseDefaultScreenBinding {
  /**
   * sIncludes records which slot of the mapped array hosts which included layout. Slot 0, the
   * root, hosts the progress bar at slot 5, and slots 1, 3 and 4 host option layouts at slots 6, 7
   * and 8. sViewsWithIds adds layout_screen_select, found by id, at slot 9, for 10 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"view_setup_progress_bar"},
        new int[] {5},
        new int[] {R.layout.view_setup_progress_bar});
    sIncludes.setIncludes(1, 
        new String[] {"view_default_screen_option"},
        new int[] {6},
        new int[] {R.layout.view_default_screen_option});
    sIncludes.setIncludes(3, 
        new String[] {"view_default_screen_option"},
        new int[] {7},
        new int[] {R.layout.view_default_screen_option});
    sIncludes.setIncludes(4, 
        new String[] {"view_default_screen_option"},
        new int[] {8},
        new int[] {R.layout.view_default_screen_option});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_screen_select, 9);
  }
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout optionsLayout;
  /**
   * Bit map: 0x1 layoutProgress, 0x2 area, 0x4 homeScreen and 0x8 scenes changed; 0x10 parentView
   * set; 0x20 full rebind. Starting at -1 marks every bit dirty until the constructor's
   * invalidateAll replaces the value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentChooseDefaultScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 10-slot array according to the two tables above.
    // The private constructor then reads views and bindings out of that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentChooseDefaultScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes must match the tables. For example, area is slot 7, which sIncludes places
    // under slot 3 (the layout kept as optionsLayout), while homeScreen is slot 6 under slot 1
    // (the view passed in as blurHomeScreen). The 4 is the number of included bindings watched
    // through onFieldChange.
    super(bindingComponent, root, 4, (app.databinding.ViewDefaultScreenOptionBinding) bindings[7], (eightbitlab.com.blurview.BlurView) bindings[2], (eightbitlab.com.blurview.BlurView) bindings[1], (eightbitlab.com.blurview.BlurView) bindings[4], (app.databinding.ViewDefaultScreenOptionBinding) bindings[6], (app.databinding.ViewSetupProgressBarBinding) bindings[5], (android.widget.LinearLayout) bindings[9], (app.databinding.ViewDefaultScreenOptionBinding) bindings[8]
        );
    // Links each included binding to this one as its container, so that child is driven as part of
    // this binding.
    setContainedBinding(this.area);
    // Clears the tag that the mapping step used to find this view.
    this.blurArea.setTag(null);
    this.blurHomeScreen.setTag(null);
    this.blurScenes.setTag(null);
    setContainedBinding(this.homeScreen);
    setContainedBinding(this.layoutProgress);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.optionsLayout = (android.widget.LinearLayout) bindings[3];
    this.optionsLayout.setTag(null);
    setContainedBinding(this.scenes);
    // Stores this binding on the root view so the binding can be looked up from that view later.
    setRootTag(root);
    // Runs last, so every field above is assigned before the first rebind is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: a full rebind covers every narrower bit, so any bits
        // set earlier are discarded.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated as well, because the full pass sets new values on each of them.
    layoutProgress.invalidateAll();
    homeScreen.invalidateAll();
    area.invalidateAll();
    scenes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are checked under the lock first. The children are then asked in turn, and the
        // first one with pending work ends the search with true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    if (homeScreen.hasPendingBindings()) {
        return true;
    }
    if (area.hasPendingBindings()) {
        return true;
    }
    if (scenes.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the same id that setParentView reports to observers. Any other id leaves the binding
    // unchanged and returns false, telling the caller the variable was not accepted.
    if (24 == variableId) {
      setParentView((ViewGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParentView(@Nullable ViewGroup ParentView) {
    // The field is written before the bit is set under the lock, so a pass that reads 0x10 under
    // that same lock also sees the new view.
    this.mParentView = ParentView;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of the parentView property, then schedules executeBindings.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutProgress.setLifecycleOwner(lifecycleOwner);
    homeScreen.setLifecycleOwner(lifecycleOwner);
    area.setLifecycleOwner(lifecycleOwner);
    scenes.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to included bindings as follows: 0 is the progress bar, 1 is area, 2 is
    // homeScreen and 3 is scenes. Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgress((app.databinding.ViewSetupProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeArea((app.databinding.ViewDefaultScreenOptionBinding) object, fieldId);
      case 2 :
        return onChangeHomeScreen((app.databinding.ViewDefaultScreenOptionBinding) object, fieldId);
      case 3 :
        return onChangeScenes((app.databinding.ViewDefaultScreenOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgress(app.databinding.ViewSetupProgressBarBinding LayoutProgress, int fieldId) {
    // Only a whole-object change (BR._all) sets this binding's bit and returns true. A change to a
    // single property of the child returns false. The three handlers below follow the same rule
    // with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArea(app.databinding.ViewDefaultScreenOptionBinding Area, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHomeScreen(app.databinding.ViewDefaultScreenOptionBinding HomeScreen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScenes(app.databinding.ViewDefaultScreenOptionBinding Scenes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.ViewGroup parentView = mParentView;
    java.lang.String areaSummaryViewStringScreenAreaSummary1 = null;
    java.lang.String scenesSummaryViewStringScreenScenesSummary1 = null;
    java.lang.String areaScreenTitleViewStringArea1 = null;
    java.lang.String scenesScreenTitleViewStringScenes1 = null;
    java.lang.String homeScreenSummaryViewStringScreenHomeSummary1 = null;
    java.lang.String homeScreenScreenTitleViewStringHomeScreen1 = null;

    // Resource strings are read only on a full rebind (0x20). A parentView change alone leaves all
    // six strings null, and the block below, which has the same test, is skipped.
    if ((dirtyFlags & 0x20L) != 0) {
        // read area.screenSummary
        areaSummaryViewStringScreenAreaSummary1 = getRoot().getResources().getString(R.string.screen_area_summary);
        // read scenes.screenSummary
        scenesSummaryViewStringScreenScenesSummary1 = getRoot().getResources().getString(R.string.screen_scenes_summary);
        // read area.screenTitle
        areaScreenTitleViewStringArea1 = getRoot().getResources().getString(R.string.area);
        // read scenes.screenTitle
        scenesScreenTitleViewStringScenes1 = getRoot().getResources().getString(R.string.scenes);
        // read homeScreen.screenSummary
        homeScreenSummaryViewStringScreenHomeSummary1 = getRoot().getResources().getString(R.string.screen_home_summary);
        // read homeScreen.screenTitle
        homeScreenScreenTitleViewStringHomeScreen1 = getRoot().getResources().getString(R.string.home_screen);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.area.setScreenSummary(areaSummaryViewStringScreenAreaSummary1);
        this.area.setScreenTitle(areaScreenTitleViewStringArea1);
        // Each blur card gets the same placeholder, built from the blur_light_mask color and the
        // medium card corner radius read from that view's own resources.
        app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.blurArea, getColorFromResource(blurArea, R.color.blur_light_mask), blurArea.getResources().getDimension(R.dimen.card_corner_radius_medium));
        app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.blurHomeScreen, getColorFromResource(blurHomeScreen, R.color.blur_light_mask), blurHomeScreen.getResources().getDimension(R.dimen.card_corner_radius_medium));
        app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.blurScenes, getColorFromResource(blurScenes, R.color.blur_light_mask), blurScenes.getResources().getDimension(R.dimen.card_corner_radius_medium));
        this.homeScreen.setScreenSummary(homeScreenSummaryViewStringScreenHomeSummary1);
        this.homeScreen.setScreenTitle(homeScreenScreenTitleViewStringHomeScreen1);
        // The progress bar always receives the fixed value 25 here, independent of any variable.
        this.layoutProgress.setProgress(25);
        this.scenes.setScreenSummary(scenesSummaryViewStringScreenScenesSummary1);
        this.scenes.setScreenTitle(scenesScreenTitleViewStringScenes1);
    }
    // 0x30 is 0x10 | 0x20, so the blur radius is bound again when parentView changes or on a full
    // rebind. A null parentView is passed on to the adapter as it is.
    if ((dirtyFlags & 0x30L) != 0) {
        app.ui.views.BindingAdapterKt.bindBlurRadius(this.blurArea, parentView, null);
        app.ui.views.BindingAdapterKt.bindBlurRadius(this.blurHomeScreen, parentView, null);
        app.ui.views.BindingAdapterKt.bindBlurRadius(this.blurScenes, parentView, null);
    }
    // Child bindings run last, so the titles, summaries and progress set above reach their views
    // in this same pass.
    executeBindingsOn(layoutProgress);
    executeBindingsOn(homeScreen);
    executeBindingsOn(area);
    executeBindingsOn(scenes);
  }
}
