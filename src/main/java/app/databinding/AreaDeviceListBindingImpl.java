/*
 * Implements the area_device_list binding. It fills five slots: the root LinearLayout (0),
 * mainToggle (1), which holds two button_standard includes (2 and 3), and the cells list (4). The
 * two nested bindings are observed fields 0 (offBt) and 1 (onBt). A change in one of them sets bit
 * 0x1 or 0x2. invalidateAll sets bit 0x4 and also invalidates both children. Pending checks and
 * the lifecycle owner are forwarded to both children. executeBindings clears the flags, then runs
 * offBt and then onBt.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class AreaDeviceListBindingImpl extends AreaDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the slot count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 holds two includes of the same layout, in slots 2 and 3. The
        // constructor casts slot 2 to offBt and slot 3 to onBt, so swapping the order here would
        // swap the buttons.
        sIncludes.setIncludes(1, 
            new String[] {"button_standard", "button_standard"},
            new int[] {2, 3},
            new int[] {R.layout.button_standard,
                R.layout.button_standard});
        // Only the list has an id without an include or expression; it is placed in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cells, 4);
    }
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0. The base class has no field for it, so this subclass holds it.
     */
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    public AreaDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AreaDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for offBt and 1 for onBt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (app.databinding.ButtonStandardBinding) bindings[3]
            );
        this.mainToggle.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        // Links both nested bindings so their changes reach onFieldChange.
        setContainedBinding(this.offBt);
        setContainedBinding(this.onBt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own invalidate bit; it sits above the children's bits
                // 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Each child has its own dirty state, so both must be invalidated for a full refresh.
        offBt.invalidateAll();
        onBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released, each through its own state.
        if (offBt.hasPendingBindings()) {
            return true;
        }
        if (onBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offBt.setLifecycleOwner(lifecycleOwner);
        onBt.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is offBt and 1 is onBt. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOffBt((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeOnBt((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffBt(app.databinding.ButtonStandardBinding OffBt, int fieldId) {
        // Only field id 0 sets the offBt bit; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBt(app.databinding.ButtonStandardBinding OnBt, int fieldId) {
        // Only field id 0 sets the onBt bit; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change during the pass sets a bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(offBt);
        executeBindingsOn(onBt);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
