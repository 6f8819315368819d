/*
 * Concrete binding for view_image_slider that keeps three drawables in step with their views. Each
 * setter stores its value, ORs a dirty bit under the object lock, notifies listeners with the same
 * id that setVariable matches, and requests a rebind. executeBindings then snapshots and clears
 * the flags and pushes only the changed drawables. Bit 0x8 stands for a full invalidation and is
 * part of every check, so the first bind sets all three views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.R;
import app.ui.widget.ThrottledOrientedSeekBar;

public class ViewImageSliderBindingImpl extends ViewImageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views tagged in the layout get their slots from their tags. These two have only ids and
        // go to slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_after_container, 4);
        sViewsWithIds.put(R.id.color_button, 5);
    }
    /**
     * The view at slot 3 that receives imageAfter. It stays private because the base class has no
     * field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    /**
     * Bit meanings are 0x1 imageBefore, 0x2 imageAfter, 0x4 thumb and 0x8 everything. Starting at
     * -1 keeps hasPendingBindings true before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    public ViewImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container root, 1 imgBefore, 2 slider, 3 the after image, 4
        // imgAfterContainer and 5 colorButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[2]
            );
        // Only tagged views have their tags cleared. The id-only views in slots 4 and 5 are left
        // alone.
        this.container.setTag(null);
        this.imgBefore.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than ORing them is enough, because 0x8 matches all
                // three masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false. A value of the wrong type fails at the cast with
            // ClassCastException.
            if (17 == variableId) {
                setImageBefore((Drawable) variable);
            }
            else if (16 == variableId) {
                setImageAfter((Drawable) variable);
            }
            else if (33 == variableId) {
                setThumb((Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setImageBefore(@Nullable Drawable ImageBefore) {
        this.mImageBefore = ImageBefore;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags. A change made during a bind therefore stays flagged for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the views do. The views update only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageAfter(@Nullable Drawable ImageAfter) {
        this.mImageAfter = ImageAfter;
        synchronized(this) {
            // 0x2 selects the after image. executeBindings checks it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setThumb(@Nullable Drawable Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            // 0x4 selects the thumb. executeBindings checks it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and zeroes the flags in one locked step, so a setter that runs
            // during this method sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageBefore = mImageBefore;
        Drawable imageAfter = mImageAfter;
        Drawable thumb = mThumb;

        // 0x9 is the imageBefore bit plus a full invalidation. For example, after only setThumb
        // the flags are 0x4, and 0x4 & 0x9 is 0, so imgBefore is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBefore, imageBefore);
        }
        // 0xa is the imageAfter bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, imageAfter);
        }
        // 0xc is the thumb bit 0x4 plus 0x8. The thumb is set on the seek bar directly, not
        // through an adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.slider.setThumb(thumb);
        }
    }
}
