/*
 * Binds the first satellite/cable button page to a Video device and a parent view. setDevice and
 * setParentView store their value, set a dirty bit and request a rebind. executeBindings later
 * consumes the collected bits and updates only the views those bits affect. Guide and Last
 * availability set each blur panel's alpha (1.0 or 0.5) and whether it is clickable. The parent
 * view feeds the blur radius adapter and is forwarded to the nested source bar. The source bar's
 * invalidation, pending state, lifecycle owner and execution are all chained from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.data.model.device.types.Video;
import app.ui.views.BindingAdapterKt;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

public class CinemaRemoteSatCableButtonsPageOneBindingImpl extends CinemaRemoteSatCableButtonsPageOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the root in slot 0 includes the source button layout, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_cinema_source_button"},
            new int[] {4},
            new int[] {R.layout.view_cinema_source_button});
        // Slots 5 and 6 are found by view id; the guide button (2) and the two blur panels (1, 3)
        // are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.last_button, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BlurView mboundView1;
    @NonNull
    private final BlurView mboundView3;

    public CinemaRemoteSatCableButtonsPageOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the views in an array indexed
        // by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CinemaRemoteSatCableButtonsPageOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed child, the source bar, which arrives
        // in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[6]
            , (ViewCinemaSourceButtonBinding) bindings[4]
            );
        // Clears the tags that were used only to locate these views during mapping.
        this.guideButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BlurView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (BlurView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the source bar as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.sourceBar);
        setRootTag(root);
        // Schedules a first pass, so labels, alpha and blur are applied before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 overlaps both the 0x12 and 0x18 masks, so a full pass touches every
                // view; with no device, both panels end at alpha 0.5 and not clickable.
                mDirtyFlags = 0x10L;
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
        // Work is pending if either this binding or the nested source bar still has unapplied
        // changes.
        if (sourceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is device, 8 is control and 24 is parentView; any other id returns false,
        // so the caller can tell the value was not taken.
        if (10 == variableId) {
            setDevice((Video) variable);
        }
        else if (8 == variableId) {
            setControl((Video.Control) variable);
        }
        else if (24 == variableId) {
            setParentView((ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setControl(@Nullable Video.Control Control) {
        this.mControl = Control;
    }
    @Override
    public void setParentView(@Nullable ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sourceBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the source bar (local field 0) is observed, so every other id reports no
                // change.
                return onChangeSourceBar((ViewCinemaSourceButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceBar(ViewCinemaSourceButtonBinding SourceBar, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 on the source bar sets bit 0x1 and returns true; other
            // field ids are ignored.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video device = mDevice;
        ViewGroup parentView = mParentView;
        boolean DeviceGetControlsGuide = false;
        float androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsGuide = 0f;
        List<Video.Control> DeviceGetControls = null;
        float androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsLast = 0f;
        boolean deviceGetControlsLast = false;

        // Mask 0x12 matches a device change (0x2) or a full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            // read device != null ? device.getControls() : null
            if (device != null) {
                DeviceGetControls = device.getControls();
            }

        // A null device or a null control list leaves both flags false.
        if (DeviceGetControls != null) {
            // read device.getControls().contains(Control.Last)
            deviceGetControlsLast = DeviceGetControls.contains(Video.Control.Last);
            // read device.getControls().contains(Control.Guide)
            DeviceGetControlsGuide = DeviceGetControls.contains(Video.Control.Guide);
        }

                if ((dirtyFlags & 0x12L) != 0) {
                    if(deviceGetControlsLast) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(DeviceGetControlsGuide) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read device.getControls().contains(Control.Last) ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsLast = ((deviceGetControlsLast) ? (1.0f) : (0.5f));
                // read device.getControls().contains(Control.Guide) ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsGuide = ((DeviceGetControlsGuide) ? (1.0f) : (0.5f));
        }

        if ((dirtyFlags & 0x10L) != 0) {
        // read Control.Guide.name()
        TextViewBindingAdapter.setText(this.guideButton, Video.Control.Guide.name());
        }
        // Panel 1 follows Guide and panel 3 follows Last. For example, controls containing Last
        // but not Guide give panel 3 alpha 1.0 and clickable, and panel 1 alpha 0.5 and not
        // clickable.
        if ((dirtyFlags & 0x12L) != 0) {
            // The alpha calls are limited to API 11 and above, where View.setAlpha exists.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsGuide);
                this.mboundView3.setAlpha(androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsLast);
            }
            // read device.getControls().contains(Control.Guide)
            this.mboundView1.setClickable(DeviceGetControlsGuide);
            // read device.getControls().contains(Control.Last)
            this.mboundView3.setClickable(deviceGetControlsLast);
        }
        // Mask 0x18 reruns blur setup when parentView (0x8) changes or on full invalidation; the
        // same container is pushed into the source bar.
        if ((dirtyFlags & 0x18L) != 0) {
            // read parentView
            BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
            BindingAdapterKt.bindBlurRadius(this.mboundView3, parentView, null);
            this.sourceBar.setParentView(parentView);
        }
        // Runs the source bar's pending bindings in the same pass, after this binding's own views
        // are updated.
        executeBindingsOn(sourceBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceBar
        flag 1 (0x2L): device
        flag 3 (0x8L): parentView
        flag 4 (0x10L): null
    flag mapping end*/
}
