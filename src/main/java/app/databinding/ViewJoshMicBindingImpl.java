/*
 * Concrete binding for view_josh_mic, whose root is a BlurView. It locates the root, two pulse
 * layouts and the mic button. With no variables declared, its only state is whether the first bind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import eightbitlab.com.blurview.BlurView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ViewJoshMicBindingImpl extends ViewJoshMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three child views have only ids, and this map places them in slots 1 to 3. The
        // tagged root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulsator, 1);
        sViewsWithIds.put(R.id.pulsator2, 2);
        sViewsWithIds.put(R.id.mic_button, 3);
    }
    /**
     * The blur root is held privately because the base class has no field for it.
     */
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView0;

    /**
     * Holds -1, then 0x1 after invalidateAll. Any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;
    public ViewJoshMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewJoshMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: mic_button sits in slot 3 but is the
        // first view argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[1]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[2]
            );
        this.mboundView0 = (eightbitlab.com.blurview.BlurView) bindings[0];
        // Only the root had a binding tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here.
            mDirtyFlags = 0;
        }
    }
}
