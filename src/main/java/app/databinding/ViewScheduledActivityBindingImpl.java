/*
 * Binds the scheduled activity layout: it finds its views, keeps the parent ViewGroup, and binds a
 * BlurView's blur radius to it. Pending work is recorded in a synchronized dirty-flag word:
 * setParentView sets 0x1 and invalidateAll sets 0x2. Both request a rebind. executeBindings reads
 * and clears the word under the lock and makes one adapter call when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

public class ViewScheduledActivityBindingImpl extends ViewScheduledActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are the id'd views; slot 0 is the root CardView and slot 1 the BlurView,
        // neither of which is listed here.
        sViewsWithIds.put(R.id.time_indicator, 2);
        sViewsWithIds.put(R.id.activity_name, 3);
        sViewsWithIds.put(R.id.execution_time, 4);
    }
    // views
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;

    public ViewScheduledActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, BlurView and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewScheduledActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the public container field, so container and the binding's
        // root are the same CardView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Because container is the root, only the BlurView needs a private field of its own.
        this.container.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing loses nothing, because executeBindings treats 0x1
                // and 0x2 the same.
                mDirtyFlags = 0x2L;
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
        // Only variable id 24, the id announced by setParentView, is accepted; other ids return
        // false and change nothing.
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        // The parent is stored first, so the rebind requested below reads the new value.
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags = 0;
        }
        android.view.ViewGroup parentView = mParentView;
        // This is the only binding step, so either bit leads to the same call. Example: 0x2 after
        // construction and 0x1 after setParentView both make 0x3 & flags nonzero, and the radius
        // is bound to whatever parent is stored at that moment, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentView
        flag 1 (0x2L): null
    flag mapping end*/
}
