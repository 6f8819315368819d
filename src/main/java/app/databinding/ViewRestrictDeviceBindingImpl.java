/*
 * Drives the device-restriction screen from its six bindable properties, one dirty bit for each.
 * Each setter stores a value, sets its bit and requests a rebind. executeBindings then takes all
 * bits at once and updates only the views whose mask matches. Invalidation sets bit 0x80, which
 * every mask includes, so a full pass rewrites all the views and applies the blur placeholder
 * background. The included progress-bar binding is a contained, observed child. It is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewRestrictDeviceBindingImpl extends ViewRestrictDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, tagged views 1 to 6, the included layout at 7, and the
        // id-only views 8 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds the include, whose binding is placed in slot 7.
        sIncludes.setIncludes(1
            , new String[] {"view_setup_progress_bar"}
            , new int[] {7}
            , new int[] {R.layout.view_setup_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_device_information, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.layout_buttons, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRestrictDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRestrictDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the nested progress binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (app.databinding.ViewSetupProgressBarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.acceptBtn.setTag(null);
        this.declineBtn.setTag(null);
        this.iconBackground.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach onFieldChange
        // here.
        setContainedBinding(this.layoutProgress);
        this.layoutRestrictDevice.setTag(null);
        // The root ConstraintLayout has no public field and is kept privately so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set, yet every mask below contains it; for example 0x82 &
                // 0x80 is nonzero, so a full invalidation rebinds every view.
                mDirtyFlags = 0x80L;
        }
        // Keeps the included binding in step, so it also redraws fully on the next pass.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // zero.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR ids of the bindable properties
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAcceptBtnText((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setRestrictionTitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setSetupProgress((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setDeclineBtnText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else if (27 == variableId) {
            setRestrictionSummary((java.lang.String) variable);
        }
        else {
            // Any unknown id returns false, and no setter is called.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptBtnText(@Nullable String AcceptBtnText) {
        // The value is stored before the bit is set, so a pass that sees the bit always reads the
        // new value.
        this.mAcceptBtnText = AcceptBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Each setter schedules a rebind rather than updating views at once; several setters in a
        // row share one pass.
        super.requestRebind();
    }
    @Override
    public void setRestrictionTitle(@Nullable String RestrictionTitle) {
        this.mRestrictionTitle = RestrictionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSetupProgress(@Nullable Integer SetupProgress) {
        this.mSetupProgress = SetupProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDeclineBtnText(@Nullable String DeclineBtnText) {
        this.mDeclineBtnText = DeclineBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setParentView(@Nullable ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRestrictionSummary(@Nullable String RestrictionSummary) {
        this.mRestrictionSummary = RestrictionSummary;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding can observe lifecycle-aware data as well.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested progress binding registered by setContainedBinding.
                return onChangeLayoutProgress((app.databinding.ViewSetupProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(app.databinding.ViewSetupProgressBarBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // A change of every property in the nested binding sets bit 0x1 and reports a change.
            case app.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other nested property ids are not acted on here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during the
            // pass from being lost; its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every update below uses the same snapshot.
        java.lang.String acceptBtnText = mAcceptBtnText;
        java.lang.String restrictionTitle = mRestrictionTitle;
        java.lang.Integer setupProgress = mSetupProgress;
        java.lang.String declineBtnText = mDeclineBtnText;
        android.view.ViewGroup parentView = mParentView;
        java.lang.String restrictionSummary = mRestrictionSummary;

        // Each mask joins one property bit with 0x80; for example, after only setDeclineBtnText
        // the flags are 0x10, so only the 0x90 block runs.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptBtn, acceptBtnText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineBtn, declineBtnText);
        }
        // Runs only on full invalidation, because this background uses resources alone and no
        // variable.
        if ((dirtyFlags & 0x80L) != 0) {

            app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.iconBackground, getColorFromResource(this.iconBackground, R.color.blur_light_mask), this.iconBackground.getResources().getDimension(R.dimen.setup_flow_icon_background_radius));
        }
        // Runs when parentView changes or on full invalidation; the third argument is always null
        // here.
        if ((dirtyFlags & 0xa0L) != 0) {

            app.ui.views.BindingAdapterKt.bindBlurRadius(this.iconBackground, parentView, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Hands the Integer, null included, to the nested binding, whose own pass draws it.
            this.layoutProgress.setProgress(setupProgress);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, restrictionSummary);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, restrictionTitle);
        }
        // Runs the nested binding's pending pass after this one's updates, including the progress
        // just set.
        executeBindingsOn(layoutProgress);
    }
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces them with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): acceptBtnText
        flag 2 (0x4L): restrictionTitle
        flag 3 (0x8L): setupProgress
        flag 4 (0x10L): declineBtnText
        flag 5 (0x20L): parentView
        flag 6 (0x40L): restrictionSummary
        flag 7 (0x80L): null
        flag mapping end*/
}
