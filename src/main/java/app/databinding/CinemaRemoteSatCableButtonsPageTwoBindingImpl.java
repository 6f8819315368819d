/*
 * Binds the second satellite/cable button page to a Video device and a parent view. setDevice and
 * setParentView store their value, set a dirty bit and request a rebind. executeBindings then
 * applies only the updates selected by the collected bits. DVR availability sets the second blur
 * panel's alpha (1.0 or 0.5) and clickability. The parent view drives blur setup on both panels,
 * and the DVR label is written only on a full pass. No child bindings or observed fields exist, so
 * onFieldChange never reports a change.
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

import app.R;
import app.data.model.device.types.Video;
import app.ui.views.BindingAdapterKt;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

public class CinemaRemoteSatCableButtonsPageTwoBindingImpl extends CinemaRemoteSatCableButtonsPageTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; of the seven slots, 4 to 6 are found by id and 0 to 3 through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_button_container, 4);
        sViewsWithIds.put(R.id.other_button, 5);
        sViewsWithIds.put(R.id.bottom_button_container, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BlurView mboundView1;
    @NonNull
    private final BlurView mboundView2;

    public CinemaRemoteSatCableButtonsPageTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CinemaRemoteSatCableButtonsPageTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.dvrButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BlurView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BlurView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the label, blur and DVR state are set before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overlaps the 0x9 and 0xc masks, so a full pass updates every bound view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable id 10 is device, 8 is control and 24 is parentView; any other id returns false.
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
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video device = mDevice;
        ViewGroup parentView = mParentView;
        boolean DeviceGetControlsDvr = false;
        float androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsDvr = 0f;
        List<Video.Control> DeviceGetControls = null;

        // Mask 0x9 matches a device change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // read device != null ? device.getControls() : null
            if (device != null) {
                DeviceGetControls = device.getControls();
            }

        // A null device or a null control list leaves the flag false, which gives alpha 0.5 and no
        // clicks.
        if (DeviceGetControls != null) {
            // read device.getControls().contains(Control.DVR)
            DeviceGetControlsDvr = DeviceGetControls.contains(Video.Control.DVR);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(DeviceGetControlsDvr) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read device.getControls().contains(Control.DVR) ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsDvr = ((DeviceGetControlsDvr) ? (1.0f) : (0.5f));
            }
        // The DVR label depends on nothing variable, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Control.DVR.name()
            TextViewBindingAdapter.setText(this.dvrButton, Video.Control.DVR.name());
        }
        // Mask 0xc matches a parentView change (0x4) or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            // read parentView
            BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
            BindingAdapterKt.bindBlurRadius(this.mboundView2, parentView, null);
        }
        // Only panel 2 depends on DVR; for example, controls containing DVR give it alpha 1.0 and
        // make it clickable.
        if ((dirtyFlags & 0x9L) != 0) {
            // The alpha call is limited to API 11 and above, where View.setAlpha exists.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(androidxDatabindingViewDataBindingSafeUnboxParentViewAlphaDeviceGetControlsContainsDvr);
            }
            // read device.getControls().contains(Control.DVR)
            this.mboundView2.setClickable(DeviceGetControlsDvr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 2 (0x4L): parentView
        flag 3 (0x8L): null
    flag mapping end*/
}
