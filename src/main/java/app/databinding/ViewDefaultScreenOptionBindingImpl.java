/*
 * Fills the two text lines of a default-screen option from the screenTitle and screenSummary
 * variables. Each setter stores its string, sets its own dirty bit (0x1 for the title, 0x2 for the
 * summary) and requests a rebind. executeBindings then takes and clears all the bits at once. It
 * updates only the TextViews whose own bit, or the full-rebind bit 0x4, is set. The icon and
 * select views have ids and go to the superclass, while the two text views fill slots 1 and 2
 * without an id entry and are kept in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewDefaultScreenOptionBindingImpl extends ViewDefaultScreenOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 3 and 4 because slot 0 is the root and slots 1 and 2 hold the two
        // text views, which have no id.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.select, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // runtime flag implementing buffered updates for bindings
    private long mDirtyFlags = -1L;
    public ViewDefaultScreenOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views, the icon and the select view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDefaultScreenOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 29 match the ones the two setters pass to notifyPropertyChanged. Any other id
        // leaves both strings untouched and returns false.
        if (30 == variableId) {
            setScreenTitle((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setScreenSummary((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenTitle(@Nullable java.lang.String ScreenTitle) {
        this.mScreenTitle = ScreenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setScreenSummary(@Nullable java.lang.String ScreenSummary) {
        this.mScreenSummary = ScreenSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        java.lang.String screenTitle = mScreenTitle;
        java.lang.String screenSummary = mScreenSummary;

        // Mask 0x5 is the title bit 0x1 plus the full-rebind bit 0x4. Example: after
        // setScreenSummary alone the flags are 0x2, so 0x2 & 0x5 is 0 and the title is left as it
        // is. Meanwhile 0x2 & 0x6 is 2, so the summary is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, screenTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, screenSummary);
        }
    }
}
