/*
 * Combines the dashboard_josh_input root with two included layouts and keeps their bindings in
 * step with its own. The include table tells mapBindings to put the text entry binding in slot 1
 * and the mic binding in slot 2, both inside the root at slot 0. The constructor passes them to
 * the parent and registers each one as contained. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class DashboardJoshInputBindingImpl extends DashboardJoshInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the root as the view holding the includes. The parallel arrays pair each
        // include's name with its slot and layout id, so view_josh_text_entry goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_josh_text_entry", "view_josh_mic"},
            new int[] {1, 2},
            new int[] {R.layout.view_josh_text_entry, R.layout.view_josh_mic});
        sViewsWithIds = null;
    }

    public DashboardJoshInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardJoshInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding can observe, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding.ViewJoshMicBinding) bindings[2]
            , (app.databinding.ViewJoshTextEntryBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registering the children as contained makes their rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.joshMicBtn);
        setContainedBinding(this.joshTextEntry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is flag 2, the full-refresh bit. The children are invalidated as well, because
            // they only rebind inside this binding's pass.
            mDirtyFlags = 0x4L;
        }
        joshTextEntry.invalidateAll();
        joshMicBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings is what
        // runs the children's bindings.
        if (joshTextEntry.hasPendingBindings()) {
            return true;
        }
        if (joshMicBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.joshTextEntry.setLifecycleOwner(lifecycleOwner);
        this.joshMicBtn.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoshTextEntry((app.databinding.ViewJoshTextEntryBinding) object, fieldId);
            case 1 :
                return onChangeJoshMicBtn((app.databinding.ViewJoshMicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoshTextEntry(app.databinding.ViewJoshTextEntryBinding JoshTextEntry, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties changed" id
            case 0: {
                synchronized(this) {
                        // Sets bit 0, the joshTextEntry flag, and returns true so the change leads
                        // to a rebind. Any other property id falls through and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJoshMicBtn(app.databinding.ViewJoshMicBinding JoshMicBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the children run, so a change raised during their pass sets
        // a bit again and is not lost.
        executeBindingsOn(joshTextEntry);
        executeBindingsOn(joshMicBtn);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joshTextEntry
        flag 1 (0x2L): joshMicBtn
        flag 2 (0x4L): null
    flag mapping end*/
}
