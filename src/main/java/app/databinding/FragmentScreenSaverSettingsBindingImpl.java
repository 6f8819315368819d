/*
 * Concrete binding for the screen saver settings layout: it maps the inflated tree into an index
 * array, passes the three included button bindings and the list to the parent, and declares no
 * variables of its own. A dirty-flag word, guarded by synchronizing on this, records what needs
 * rebinding. invalidateAll and the change callbacks set bits, and executeBindings takes and clears
 * them before running each included button's bindings. Lifecycle owner, invalidation and
 * pending-binding checks are all forwarded to the three includes, so they stay in step with this
 * binding.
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

public class FragmentScreenSaverSettingsBindingImpl extends FragmentScreenSaverSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 to 3 are the three button_standard includes declared
        // under it in the order given, and 4 is the list. The constructor reads these same indexes
        // back.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"button_standard", "button_standard", "button_standard"},
            new int[] {1, 2, 3},
            new int[] {R.layout.button_standard,
                R.layout.button_standard,
                R.layout.button_standard});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so mapBindings finds it only by this id and
        // puts it in slot 4.
        sViewsWithIds.put(R.id.screensaver_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 turnsOnBtn, 0x2 screensaverFontBtn, 0x4 informationSizeBtn, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentScreenSaverSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using sIncludes and sViewsWithIds and returns an array of 5
        // entries, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScreenSaverSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes informationSizeBtn, 2 screensaverFontBtn, 4 the list and 1 turnsOnBtn.
        // The 3 is the number of local observable fields and matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.ButtonStandardBinding) bindings[3]
            , (app.databinding.ButtonStandardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.ButtonStandardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag then marks root
        // with this binding under its own key.
        this.mboundView0.setTag(null);
        // Registering each include as contained routes a rebind that a button requests through
        // this binding.
        setContainedBinding(this.turnsOnBtn);
        setContainedBinding(this.screensaverFontBtn);
        setContainedBinding(this.informationSizeBtn);
        setRootTag(root);
        // Must come last, after every field is set, because invalidateAll dereferences the three
        // includes and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. Any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // The lock is released before the includes are invalidated, so no child call runs while
        // this object's monitor is held.
        turnsOnBtn.invalidateAll();
        screensaverFontBtn.invalidateAll();
        informationSizeBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include in turn outside it.
            // The first one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (turnsOnBtn.hasPendingBindings()) {
            return true;
        }
        if (screensaverFontBtn.hasPendingBindings()) {
            return true;
        }
        if (informationSizeBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, yet every id, known or not, is reported as set, and the
        // value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner this binding was given.
        turnsOnBtn.setLifecycleOwner(lifecycleOwner);
        screensaverFontBtn.setLifecycleOwner(lifecycleOwner);
        informationSizeBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor order: 0 is turnsOnBtn, 1 is screensaverFontBtn
        // and 2 is informationSizeBtn; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTurnsOnBtn((app.databinding.ButtonStandardBinding) object, fieldId);
            case 1 :
                return onChangeScreensaverFontBtn((app.databinding.ButtonStandardBinding) object, fieldId);
            case 2 :
                return onChangeInformationSizeBtn((app.databinding.ButtonStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTurnsOnBtn(app.databinding.ButtonStandardBinding TurnsOnBtn, int fieldId) {
        // Only field id 0 sets the bit. For example, a notification with field id 5 returns false
        // and leaves mDirtyFlags as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensaverFontBtn(app.databinding.ButtonStandardBinding ScreensaverFontBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInformationSizeBtn(app.databinding.ButtonStandardBinding InformationSizeBtn, int fieldId) {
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
        // Copying and zeroing the flags in one locked step keeps a change that arrives during the
        // pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout sets nothing itself; the pass only runs each include's pending bindings, in
        // the same order they are invalidated.
        executeBindingsOn(turnsOnBtn);
        executeBindingsOn(screensaverFontBtn);
        executeBindingsOn(informationSizeBtn);
    }
}
