/*
 * Sizes and shows the success screen's image and text views according to a device type.
 * setDeviceType stores the type, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, when either is set,
 * derives a weight for the image and three visibilities. The other bits it sets only record which
 * branch each check took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.data.model.JoshDeviceType;
import app.ui.views.BindingAdapterKt;

public class ScreenCoreOneSetupSuccessBindingImpl extends ScreenCoreOneSetupSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, every slot comes from the views' layout tags: 0 is the root, 1 the
        // description, 2 the success text, 3 the text container and 4 the image, hence five slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout textContainer;
    @NonNull
    private final RelativeLayout rootLayout;

    public ScreenCoreOneSetupSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScreenCoreOneSetupSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Clears each bound view's lookup tag once mapping is done.
        this.centeredImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textContainer = (LinearLayout) bindings[3];
        this.textContainer.setTag(null);
        this.nanoDescriptionTv.setTag(null);
        this.successTxt.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set up before any device type arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the device-type property; any other id is rejected with false, and a value of
        // another class fails the cast.
        if (11 == variableId) {
            setDeviceType((JoshDeviceType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceType(@Nullable JoshDeviceType DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a concurrent setDeviceType set bit 0x1 again
            // and trigger a fresh pass.
            mDirtyFlags = 0;
        }
        JoshDeviceType deviceType = mDeviceType;
        int centeredImageWeight = 0;
        int textContainerVisibility = 0;
        int nanoDescriptionTvVisibility = 0;
        int successTxtVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                boolean deviceTypeJoshNano = deviceType == JoshDeviceType.JOSH_NANO;
                boolean deviceTypeJoshCore = deviceType == JoshDeviceType.JOSH_CORE;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (deviceTypeJoshNano) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (deviceTypeJoshCore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: JOSH_NANO gives weight 3, shows the nano description and hides the
                // success text; JOSH_CORE or null gives weight 5 with the opposite text
                // visibility.
                centeredImageWeight = ((deviceTypeJoshNano) ? (3) : (5));
                nanoDescriptionTvVisibility = ((deviceTypeJoshNano) ? (View.VISIBLE) : (View.GONE));
                successTxtVisibility = ((deviceTypeJoshNano) ? (View.GONE) : (View.VISIBLE));
                // Only JOSH_CORE hides the whole text container, so its description and success
                // text disappear whatever their own visibility.
                textContainerVisibility = ((deviceTypeJoshCore) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The weight goes through the setViewWeight adapter rather than a plain view setter.
            BindingAdapterKt.setViewWeight(this.centeredImage, centeredImageWeight);
            this.textContainer.setVisibility(textContainerVisibility);
            this.nanoDescriptionTv.setVisibility(nanoDescriptionTvVisibility);
            this.successTxt.setVisibility(successTxtVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
