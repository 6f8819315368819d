/*
 * Binds the car variant of login_welcome_fragment, which adds a demo button beside the terms text
 * and the come-in button. The constructor maps four slots, passes the demo button and the terms
 * view to the parent, and creates one click callback with source id 1. The first executeBindings
 * pass attaches that callback to the come-in button. A click then reads the current fragment and
 * calls onComeIn on whichever of the two welcome fragment types it is.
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
import app.generated.callback.OnClickListener;

public class LoginWelcomeFragmentBindingCarImpl extends LoginWelcomeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the come-in button, has no id in this table; it is found through its binding tag
        // instead.
        sViewsWithIds.put(R.id.demo_btn, 2);
        sViewsWithIds.put(R.id.tos, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The come-in button; it stays private because it has no id backing a public field.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 fragment, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public LoginWelcomeFragmentBindingCarImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root, the come-in button, the demo button and the terms view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginWelcomeFragmentBindingCarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The callback must exist before invalidateAll schedules the first pass, because that pass
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit, which executeBindings checks before attaching the click
                // listener.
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
        // Only the fragment id is accepted; any other id returns false, and a value that is not a
        // Fragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only 0x1, so a new fragment does not reattach the listener; the callback reads
            // mFragment when it is clicked instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Traced: construction leaves the flags at 0x2, so the first pass attaches mCallback1. A
        // later setFragment leaves only 0x1, so this test fails, and the existing listener still
        // applies.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read once into a local, so both instanceof tests and the call see the same
                // fragment; a null fragment, or any other type, makes the click do nothing.
                androidx.fragment.app.Fragment fragment = mFragment;
                // Both welcome pages bind themselves here: the navigation screen and the older pager page.
                if (fragment instanceof app.ui.fragments.login.LoginWelcome) {
                    ((app.ui.fragments.login.LoginWelcome) fragment).onComeIn();
                }
                else if (fragment instanceof app.login.LoginWelcomeFragment) {
                    ((app.login.LoginWelcomeFragment) fragment).onComeIn();
                }
                break;
            }
        }
    }
}
