/*
 * Fills a ViewRoomControllerAudioBinding from the inflated tree and keeps its views in step with
 * the bound Audio device. setDevice and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and writes the device's current artist to
 * playerArtist. On a full invalidation only, it also gives the blur view its grey mask placeholder
 * colour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.data.model.device.types.Audio;

public class ViewRoomControllerAudioBindingImpl extends ViewRoomControllerAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are the ids for slots 3 to 8; slots 0 to 2 (root container, blur view and artist
        // text) are not in this map.
        sViewsWithIds.put(R.id.backgroundImage, 3);
        sViewsWithIds.put(R.id.player_container, 4);
        sViewsWithIds.put(R.id.player_img, 5);
        sViewsWithIds.put(R.id.play_btn, 6);
        sViewsWithIds.put(R.id.player_text_container, 7);
        sViewsWithIds.put(R.id.player_title, 8);
    }

    // portable field
    private long mDirtyFlags = -1L;
    public ViewRoomControllerAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 9 slots, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewRoomControllerAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Resets the tags of the three views that are absent from the id map.
        this.blurView.setTag(null);
        this.container.setTag(null);
        this.playerArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; bit 0x1 means the device changed.
                mDirtyFlags = 0x4L;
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
        // 10 is the variable id of "device", 24 of "parentView"
        if (10 == variableId) {
            // Throws ClassCastException if the value for id 10 is not an Audio; ids other than 10
            // and 24 return false.
            setDevice((Audio) variable);
        }
        else if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Audio Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The OR keeps any pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 10, the id setVariable maps to the device.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // here never reads mParentView.
        this.mParentView = ParentView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setDevice arriving later starts a fresh
            // set of bits for the next pass.
            mDirtyFlags = 0;
        }
        Audio device = mDevice;
        java.lang.String deviceCurrentArtist = null;
        int blurViewColorBlurGreyMask = 0;

        // 0x5 means the device changed or a full rebind is due. For example, setDevice alone
        // leaves 0x1, and 0x1 & 0x5 is 1, so the artist is read and written.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null device leaves the artist as null, and the text view is then set to null.
                if (device != null) {
                    // read device.getCurrentArtist()
                    deviceCurrentArtist = device.getCurrentArtist();
                }
        }
        // Only a full rebind (0x4) resolves the colour; with 0x1 alone, this step and the
        // placeholder call below are both skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                // read getColorFromResource(blurView, R.color.blur_grey_mask)
                blurViewColorBlurGreyMask = getColorFromResource(blurView, R.color.blur_grey_mask);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 test as the read above, so the artist text is written only when it
            // was just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerArtist, deviceCurrentArtist);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Applies the grey mask colour resolved above to the blur view.
                app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.blurView, blurViewColorBlurGreyMask, null);
        }
    }
}
