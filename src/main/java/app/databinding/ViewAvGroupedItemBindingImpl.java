/*
 * Concrete binding for view_av_grouped_item that maps four views and pushes its two variables into
 * them. Each setter sets its own bit, 0x1 for isGrouped or 0x2 for background, then requests a
 * rebind. invalidateAll sets 0x4, which forces both. executeBindings copies and clears the flags
 * under the lock, then applies only the parts whose bit masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.R;

public class ViewAvGroupedItemBindingImpl extends ViewAvGroupedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        // Slots 2 and 3 are id-mapped; slot 0 is the root layout and slot 1 the state icon, both
        // found by tag.
        sViewsWithIds.put(R.id.expand_bt, 3);
    }

    public ViewAvGroupedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAvGroupedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: slot 3, then root 0, then 1 and 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the root and the state icon.
        this.layout.setTag(null);
        this.stateIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setIsGrouped((Boolean) variable);
        }
        else if (3 == variableId) {
            setBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGrouped(@Nullable Boolean IsGrouped) {
        this.mIsGrouped = IsGrouped;
        synchronized(this) {
            // OR-ing preserves bits already pending from other setters or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // 0x2 covers only the background, so the icon is not recomputed when only this
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a setter racing with this pass schedules
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        Boolean isGrouped = mIsGrouped;
        Drawable background = mBackground;
        Drawable stateDrawable = null;

        // Mask 0x5 means isGrouped changed or a full invalidation; safeUnbox turns a null
        // isGrouped into false, which selects the prefill icon.
        if ((dirtyFlags & 0x5L) != 0) {
            if (ViewDataBinding.safeUnbox(isGrouped)) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // filled check icon when grouped, prefilled selectable check otherwise
                stateDrawable = AppCompatResources.getDrawable(stateIcon.getContext(), ViewDataBinding.safeUnbox(isGrouped) ? R.drawable.ic_check_fill_white_icon : R.drawable.ic_selectable_check_prefill_icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setBackground alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so
            // only the background is applied.
            ViewBindingAdapter.setBackground(this.layout, background);
        }
        // Same mask as the drawable computation, so a stateDrawable left null because that branch
        // was skipped is never applied.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateDrawable);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
