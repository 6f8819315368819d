/*
 * Builds the concrete data binding for the system setup screen from one pass over the inflated
 * view tree. The pass fills 33 slots, which the constructor casts and hands to the abstract base.
 * One slot holds an included animation layout, which this binding treats as its only observed
 * child. A long of dirty bits tracks pending work: 0x1 means the included binding reported a
 * change, and 0x2 means everything was invalidated. A rebind clears the bits and then runs the
 * child's own pending bindings, so the screen and the included layout refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ActivitySystemSetupBindingImpl extends ActivitySystemSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 33 must match the slot count passed to mapBindings in the constructor: slot 0
        // for the root, slot 1 for the include and slots 2 to 32 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 0, the root, holds one include tag. Its binding goes into slot 1 and is
        // inflated from system_setup_animation_layout. The constructor later casts slot 1 to
        // SystemSetupAnimationLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"system_setup_animation_layout"},
            new int[] {1},
            new int[] {R.layout.system_setup_animation_layout});
        // Maps view ids to fixed slot indexes so mapBindings can place views that have ids but no
        // binding expressions. Each index here must match the cast the constructor applies to that
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.container_one, 3);
        sViewsWithIds.put(R.id.logoGuide, 4);
        sViewsWithIds.put(R.id.welcomeTextGuide, 5);
        sViewsWithIds.put(R.id.login_icon, 6);
        sViewsWithIds.put(R.id.login_view, 7);
        sViewsWithIds.put(R.id.warning_icon, 8);
        sViewsWithIds.put(R.id.login_bt, 9);
        sViewsWithIds.put(R.id.setup_view, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.setupwifi, 12);
        sViewsWithIds.put(R.id.icon_wifi, 13);
        sViewsWithIds.put(R.id.text_wifi, 14);
        sViewsWithIds.put(R.id.text_wifi_optional, 15);
        sViewsWithIds.put(R.id.arrow_wifi, 16);
        sViewsWithIds.put(R.id.setup_timezone, 17);
        sViewsWithIds.put(R.id.icon_tz, 18);
        sViewsWithIds.put(R.id.arrow_tz, 19);
        sViewsWithIds.put(R.id.setup_timezone_divider, 20);
        sViewsWithIds.put(R.id.setup_login, 21);
        sViewsWithIds.put(R.id.icon_login, 22);
        sViewsWithIds.put(R.id.arrow_login, 23);
        sViewsWithIds.put(R.id.setup_accounts_login_divider, 24);
        sViewsWithIds.put(R.id.setup_accounts, 25);
        sViewsWithIds.put(R.id.icon_accounts, 26);
        sViewsWithIds.put(R.id.text_accounts, 27);
        sViewsWithIds.put(R.id.arrow_accounts, 28);
        sViewsWithIds.put(R.id.setup_accounts_divider, 29);
        sViewsWithIds.put(R.id.cancel_bt, 30);
        sViewsWithIds.put(R.id.exit_bt, 31);
        sViewsWithIds.put(R.id.done_bt, 32);
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 33 entries, indexed by the slot numbers from the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, where field 0 is the included
        // loader. The casts below follow the base constructor's parameter order, not slot order;
        // for example, slot 28 arrives first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (app.ui.widget.ButtonImportant) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.ui.widget.ButtonImportant) bindings[32]
            , (app.ui.widget.ButtonImportant) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (app.databinding.SystemSetupAnimationLayoutBinding) bindings[1]
            , (app.ui.widget.ButtonImportant) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (app.ui.widget.StatusBarSpacer) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Links the included binding to this one, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.loader);
        // main is the root view from slot 0. Its tag is cleared here, and setRootTag then records
        // this binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so an earlier 0x1 from the loader is folded into the
                // full invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately or its views
        // would keep stale values.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the child is checked afterwards, under its own lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout use the same lifecycle owner as this
        // screen.
        loader.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((app.databinding.SystemSetupAnimationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(app.databinding.SystemSetupAnimationLayoutBinding Loader, int fieldId) {
        // Only field id 0 sets the loader bit and asks for a rebind. Any other id leaves the flags
        // unchanged.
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
        synchronized(this) {
            // Flags are cleared before the work rather than after, so a change that arrives during
            // the pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(loader);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
