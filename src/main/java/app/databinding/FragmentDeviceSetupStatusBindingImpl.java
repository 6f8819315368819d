/*
 * Sizes the setup GIF by device type. setDeviceType stores the type and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and a rebind runs executeBindings. When either bit is set,
 * executeBindings calls isCoreOneDevice and passes a width, height and weight to three adapters in
 * BindingAdapterKt. Only the GIF and the root carry bindings; the three text views are mapped only
 * so the parent class can expose them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.data.model.JoshDeviceEnumsKt;
import app.data.model.JoshDeviceType;
import app.ui.views.BindingAdapterKt;

public class FragmentDeviceSetupStatusBindingImpl extends FragmentDeviceSetupStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.action_tv, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDeviceSetupStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the GIF at 1, and the three ids mapped to 2–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSetupStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.gifImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 11 matches the id that setDeviceType notifies. Any other id returns false.
        if (11 == variableId) {
            setDeviceType((JoshDeviceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceType(@Nullable JoshDeviceType DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setDeviceType made during the rest
            // of the method is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoshDeviceType deviceType = mDeviceType;
        float gifImageWeight = 0;
        int gifImageWidth = 0;
        int gifImageHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read deviceType.isCoreOneDevice()
            boolean deviceTypeIsCoreOneDevice = JoshDeviceEnumsKt.isCoreOneDevice(deviceType);
            if(deviceTypeIsCoreOneDevice) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // Example: a core-one type gives weight 4.0, height -2 and width 0. Any other type
            // gives weight 0, with width and height both set to setup_gif_image_size.
            if (deviceTypeIsCoreOneDevice) {
                gifImageWeight = 4.0F;
            }
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
            gifImageHeight = deviceTypeIsCoreOneDevice ? -2 : ((int) (gifImage.getResources().getDimension(R.dimen.setup_gif_image_size)));
            if (!deviceTypeIsCoreOneDevice) {
                gifImageWidth = ((int) (gifImage.getResources().getDimension(R.dimen.setup_gif_image_size)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three setters run on every pass, so switching from a core-one type to another
            // type resets the weight to 0 and the width to the dimension.
            BindingAdapterKt.setViewWidth(this.gifImage, gifImageWidth);
            BindingAdapterKt.setViewHeight(this.gifImage, gifImageHeight);
            BindingAdapterKt.setViewWeight(this.gifImage, gifImageWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
