/*
 * Concrete binding for a form of view_hello_message whose whole tree is a single text view. It
 * wires only helloMessageText. It declares no bindable variables, so its dirty flag only records
 * whether the first bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHelloMessageBindingCarImpl extends ViewHelloMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so that hasPendingBindings is true even before invalidateAll runs. After that,
     * the flag holds either 0x1 or 0.
     */
    private long mDirtyFlags = -1L;
    public ViewHelloMessageBindingCarImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, mapBindings fills a one-slot array, and slot 0 is the
        // tagged root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHelloMessageBindingCarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout variant has no container or image view
        super(bindingComponent, root, 0
            , null
            , null
            , (TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.helloMessageText.setTag(null);
        // setRootTag stores this binding on root so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // No variables are declared here, so any id returns true and nothing is stored.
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
            // There is nothing to push into the views, so this only resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
