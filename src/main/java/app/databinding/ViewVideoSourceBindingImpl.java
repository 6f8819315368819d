/*
 * Binds a Video device to a RelativeLayout root that includes a source bar layout and holds a
 * RecyclerView of source buttons. Setting the device sets a dirty bit and requests a rebind.
 * executeBindings then passes the device to the included bar and hides the button container when
 * the device's srcDeviceID is -1. Dirty bits share one long guarded by this object's monitor: 0x1
 * marks a change reported by the included bar, 0x2 the device, and 0x4 a full invalidation.
 * invalidateAll, hasPendingBindings and the lifecycle owner are forwarded to the included bar so
 * both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewVideoSourceBindingImpl extends ViewVideoSourceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_video_source_bar"},
            new int[] {2},
            new int[] { R.layout.view_video_source_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewVideoSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVideoSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ViewVideoSourceBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bar as a tracked child, so its change notifications arrive in
        // onFieldChange as local field 0 and it is rebound along with this layout.
        setContainedBinding(this.sourceBar);
        this.sourceButtonsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (sourceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
                return onChangeSourceBar((app.databinding.ViewVideoSourceBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceBar(app.databinding.ViewVideoSourceBarBinding SourceBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only sets 0x1, which no expression in executeBindings tests; the pass still
                    // ends in executeBindingsOn(sourceBar), so the bar rebinds itself.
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
            // Dirty bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Video device = mDevice;
        long deviceSrcDeviceID = 0L;
        boolean deviceSrcDeviceIDEqMinus1 = false;
        int deviceSrcDeviceIDEqMinus1ViewVisibleViewInvisible = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null device the ID stays 0, which is not -1, so the container ends up
                // VISIBLE.
                if(device != null) {
                    // read Device.srcDeviceID
                    deviceSrcDeviceID = device.getSrcDeviceID();
                }


                // read !(Device.srcDeviceID == -1)
                deviceSrcDeviceIDEqMinus1 = (deviceSrcDeviceID) != (-1L);
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceSrcDeviceIDEqMinus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(Device.srcDeviceID == -1) ? View.VISIBLE : View.INVISIBLE
                deviceSrcDeviceIDEqMinus1ViewVisibleViewInvisible = deviceSrcDeviceIDEqMinus1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.sourceBar.setDevice(device);
            // Example: srcDeviceID 42 gives VISIBLE. srcDeviceID -1 gives INVISIBLE, which keeps
            // the container's space in the layout.
            this.sourceButtonsContainer.setVisibility(deviceSrcDeviceIDEqMinus1ViewVisibleViewInvisible);
        }
        // Runs on every pass, whichever bits were dirty, so the bar's own pending bindings are
        // applied together with this layout's.
        executeBindingsOn(sourceBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
