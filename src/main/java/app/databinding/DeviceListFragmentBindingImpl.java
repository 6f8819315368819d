/*
 * Binds a layout whose root LinearLayout holds three included image-slider layouts and a
 * RecyclerView with id cells, and gives each slider its before, after and thumb drawables. The
 * constructor maps views by slot through sIncludes and sViewsWithIds, registers the three sliders
 * as child bindings, and calls invalidateAll, which sets the one-time drawable flag 0x8 and
 * invalidates each slider. executeBindings takes and clears mDirtyFlags under the instance lock,
 * sets the drawables only when 0x8 is set, and then runs each slider's pending bindings. A change
 * reported by a slider sets that slider's own bit, 0x1, 0x2 or 0x4, which makes the binding
 * pending but does not repeat the drawable pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DeviceListFragmentBindingImpl extends DeviceListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root, slots 1 to 3 are the three view_image_slider
        // includes placed under slot 0, and slot 4 is the cells RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_image_slider", "view_image_slider", "view_image_slider"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_image_slider,
                R.layout.view_image_slider,
                R.layout.view_image_slider});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id cells goes to slot 4, which the private constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.cells, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array from these two tables, and the
        // private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is one observed field per slider, matching cases 0 to 2 in
        // onFieldChange; the casts take slots 3, 4, 1 and 2 in the parent's parameter order.
        super(bindingComponent, root, 3
            , (app.databinding.ViewImageSliderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.ViewImageSliderBinding) bindings[1]
            , (app.databinding.ViewImageSliderBinding) bindings[2]
            );
        // These calls need the fields that super has just assigned, so they must come after the
        // super call.
        setContainedBinding(this.blackoutShadeSlider);
        setContainedBinding(this.lightSlider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.shadeSlider);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings sets all nine drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the slider bits are cleared; each slider is instead
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        lightSlider.invalidateAll();
        shadeSlider.invalidateAll();
        blackoutShadeSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each slider without
            // holding the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lightSlider.hasPendingBindings()) {
            return true;
        }
        if (shadeSlider.hasPendingBindings()) {
            return true;
        }
        if (blackoutShadeSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each included slider uses the same lifecycle owner as this binding.
        lightSlider.setLifecycleOwner(lifecycleOwner);
        shadeSlider.setLifecycleOwner(lifecycleOwner);
        blackoutShadeSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is lightSlider, 1 is blackoutShadeSlider and 2 is shadeSlider, as in the
        // flag mapping; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLightSlider((app.databinding.ViewImageSliderBinding) object, fieldId);
            case 1 :
                return onChangeBlackoutShadeSlider((app.databinding.ViewImageSliderBinding) object, fieldId);
            case 2 :
                return onChangeShadeSlider((app.databinding.ViewImageSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLightSlider(app.databinding.ViewImageSliderBinding LightSlider, int fieldId) {
        // Only fieldId 0 marks the slider dirty; any other field id from the child returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlackoutShadeSlider(app.databinding.ViewImageSliderBinding BlackoutShadeSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadeSlider(app.databinding.ViewImageSliderBinding ShadeSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so this block runs; a later lightSlider
        // change gives only 0x1, and the block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each drawable is loaded through AppCompatResources using the root view's context;
            // blackoutShadeSlider and shadeSlider use the same shade_seekbar_thumb.
            this.blackoutShadeSlider.setImageBefore(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_blackout_closed));
            this.blackoutShadeSlider.setImageAfter(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_blackout_open));
            this.blackoutShadeSlider.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shade_seekbar_thumb));
            this.lightSlider.setImageBefore(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_outline_light_mode));
            this.lightSlider.setImageAfter(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_light_mode));
            this.lightSlider.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.light_seekbar_thumb));
            this.shadeSlider.setImageBefore(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shade_closed));
            this.shadeSlider.setImageAfter(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shade_open));
            this.shadeSlider.setThumb(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.shade_seekbar_thumb));
        }
        // Runs on every pass, so each slider applies its pending bindings, including the setters
        // just called, before this method returns.
        executeBindingsOn(lightSlider);
        executeBindingsOn(shadeSlider);
        executeBindingsOn(blackoutShadeSlider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lightSlider
        flag 1 (0x2L): blackoutShadeSlider
        flag 2 (0x4L): shadeSlider
        flag 3 (0x8L): null
    flag mapping end*/
}
