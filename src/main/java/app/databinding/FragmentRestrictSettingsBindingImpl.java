/*
 * Builds the restrict settings binding around an included view_restrict_device layout and keeps
 * the two bindings in step. The constructor maps the root RelativeLayout and the included binding,
 * registers the child as contained, and schedules a full rebind. A full rebind pushes fixed values
 * into the child and then runs the child's own pending bindings in the same pass. A change
 * reported by the child sets this binding's 0x1 bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FragmentRestrictSettingsBindingImpl extends FragmentRestrictSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside slot 0, which is the root. Its binding goes into slot 1 and is
        // inflated from view_restrict_device, and the constructor reads that slot as
        // layoutRestrictSettings.
        sIncludes.setIncludes(0, 
            new String[] {"view_restrict_device"},
            new int[] {1},
            new int[] {R.layout.view_restrict_device});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 layoutRestrictSettings, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentRestrictSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRestrictSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding is watched as field 0, which is the value
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (app.databinding.ViewRestrictDeviceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutRestrictSettings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the included layout as well as
        // this one.
        layoutRestrictSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (layoutRestrictSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout's observations follow the same lifecycle.
        layoutRestrictSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRestrictSettings((app.databinding.ViewRestrictDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRestrictSettings(app.databinding.ViewRestrictDeviceBinding LayoutRestrictSettings, int fieldId) {
        // Field id 0 is BR._all, meaning the child changed as a whole. Any other id leaves the
        // mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts and progress of this setup step are fixed; they are pushed on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutRestrictSettings.setSetupProgress(84);
            this.layoutRestrictSettings.setRestrictionTitle(getRoot().getResources().getString(R.string.setup_title_restrict_settings));
            this.layoutRestrictSettings.setAcceptBtnText(getRoot().getResources().getString(R.string.pin_create));
            this.layoutRestrictSettings.setDeclineBtnText(getRoot().getResources().getString(R.string.skip));
        }
        // This runs after the setters above, so the values just pushed reach the child's views in
        // this same pass.
        executeBindingsOn(layoutRestrictSettings);
    }
}
