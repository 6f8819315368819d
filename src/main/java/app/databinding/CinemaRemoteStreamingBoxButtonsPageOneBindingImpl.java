/*
 * Binds the first page of streaming-box remote buttons: a root LinearLayout, a blurred channel
 * container, channel image views and an included source-button bar. Setting parentView marks a
 * dirty bit and schedules a rebind. executeBindings then applies the blur radius against that
 * parent, hands the same parent to the included bar, and runs the bar's own pending bindings.
 * Changes reported by the bar mark their own bit. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to the bar so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class CinemaRemoteStreamingBoxButtonsPageOneBindingImpl extends CinemaRemoteStreamingBoxButtonsPageOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; the include at index 0 puts the source-button layout in slot 2
        // of the bindings array read by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_cinema_source_button"},
            new int[] {2},
            new int[] {R.layout.view_cinema_source_button});
        // Views found by id fill slots 3 to 7; slot 1, the blur container, has no entry here and
        // is located through its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_container, 3);
        sViewsWithIds.put(R.id.channel_1, 4);
        sViewsWithIds.put(R.id.channel_2, 5);
        sViewsWithIds.put(R.id.channel_3, 6);
        sViewsWithIds.put(R.id.channels, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CinemaRemoteStreamingBoxButtonsPageOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight views in slot order for
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CinemaRemoteStreamingBoxButtonsPageOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for watching the included sourceBar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (app.databinding.ViewCinemaSourceButtonBinding) bindings[2]
            );
        // Tags are cleared once mapBindings has located these views through them.
        this.channelsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its change reports arrive in onFieldChange as local
        // field 0.
        setContainedBinding(sourceBar);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate bit, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies the 0xa mask in executeBindings, so both the blur and
                // the parent forwarding run on the next pass.
                mDirtyFlags = 0x8L;
        }
        sourceBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the included bar has work left, even if this binding's own flags
        // are clear.
        if (sourceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, telling the caller the variable does not
        // belong to this layout.
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 24: id of the parentView variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        // Only stores the device; no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mDevice.
        this.mDevice = Device;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sourceBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only watched field, the sourceBar registered through
                // setContainedBinding.
                return onChangeSourceBar((app.databinding.ViewCinemaSourceButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceBar(app.databinding.ViewCinemaSourceButtonBinding SourceBar, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks bit 0x1; any other id from the bar returns false and leaves
            // the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter called during this pass marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.ViewGroup parentView = mParentView;

        // 0xa is parentView (0x2) or a full invalidate (0x8). After setParentView the flags are
        // 0x2, and 0x2 & 0xa is nonzero, so the blur is reapplied. A change from the bar alone
        // (0x1) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {
                    app.ui.views.BindingAdapterKt.bindBlurRadius(this.channelsContainer, parentView, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            sourceBar.setParentView(parentView);
        }
        // Runs whatever the flags are; the bar's own dirty state decides whether it has anything
        // to do.
        executeBindingsOn(sourceBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceBar
        flag 1 (0x2L): parentView
        flag 2 (0x4L): device
        flag 3 (0x8L): null
    flag mapping end*/
}
