/*
 * Maps the speech_activity view tree into a fourteen-slot array and hands those slots to the
 * parent constructor, so every public view field is filled once, at construction. Slot 0 is the
 * root RelativeLayout, and slots 1 to 13 come from the id table in the static block. There are no
 * variables or expressions, so a binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class SpeechActivityBindingImpl extends SpeechActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; a view whose id is not
     * listed here is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.request_image, 3);
        sViewsWithIds.put(R.id.request, 4);
        sViewsWithIds.put(R.id.response_image, 5);
        sViewsWithIds.put(R.id.response, 6);
        sViewsWithIds.put(R.id.voice_output, 7);
        sViewsWithIds.put(R.id.start_typing_button, 8);
        sViewsWithIds.put(R.id.typed_input, 9);
        sViewsWithIds.put(R.id.mic_button, 10);
        sViewsWithIds.put(R.id.send_button, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
        sViewsWithIds.put(R.id.x_button, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // runtime flag implementing buffered updates for bindings
    private long mDirtyFlags = -1L;
    public SpeechActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the thirteen ids listed above, and it must grow with the
        // table or a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpeechActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, slot 12, filled
        // from R.id.cancel_button, becomes cancelButton. Each cast throws at construction if the
        // layout declares a different view class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (app.core.widget.MicButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the single dirty bit and requesting a rebind makes hasPendingBindings return true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
