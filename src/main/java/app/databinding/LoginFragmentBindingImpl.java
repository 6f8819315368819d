/*
 * Implements the login_fragment binding. The constructor maps the inflated tree into an 11-slot
 * array (the root plus ten views with ids), passes the views to the parent in its parameter order
 * and schedules a first rebind. isTouchscreen is the only variable: setVariable routes it to the
 * setter, which stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then consumes
 * the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.email_next, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.password_shows, 4);
        sViewsWithIds.put(R.id.password_next, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.incorrect, 7);
        sViewsWithIds.put(R.id.try_again, 8);
        sViewsWithIds.put(R.id.network_settings_btn, 9);
        sViewsWithIds.put(R.id.forgot_account, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 isTouchscreen, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example,
        // forgotAccount, the third parameter, comes from slot 10, and tryAgain, the last, comes
        // from slot 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is set separately by setIsTouchscreen.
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
        // Any other id returns false, telling the caller this binding has no such variable; a
        // value that is not a Boolean throws ClassCastException at the cast.
        if (BR.isTouchscreen == variableId) {
            setIsTouchscreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTouchscreen(@Nullable java.lang.Boolean IsTouchscreen) {
        this.mIsTouchscreen = IsTouchscreen;
        // Every access to mDirtyFlags is locked, but the field write above it is not.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then schedules a pass through
        // executeBindings.
        notifyPropertyChanged(BR.isTouchscreen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
