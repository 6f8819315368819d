/*
 * Applies btnText, drawableStart and drawableEnd to the button. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the parts whose bit, or the full-refresh bit, is set. The constructor
 * calls invalidateAll, so the first pass sets all three, including any that are still null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ButtonStandardBindingImpl extends ButtonStandardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root container, found by its layout tag; the button is found by id.
        sViewsWithIds.put(R.id.button, 1);
    }

    public ButtonStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, which the constructor below unpacks into button
        // and buttonLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is btnText, 0x2 drawableStart, 0x4 drawableEnd and 0x8 a full refresh.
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
        // 4: btnText, 13: drawableStart, 12: drawableEnd
        if (4 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setDrawableStart((android.graphics.drawable.Drawable) variable);
        }
        else if (12 == variableId) {
            setDrawableEnd((android.graphics.drawable.Drawable) variable);
        }
        else {
            // An id this layout does not declare is refused with false, leaving every field
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            // OR keeps bits set by earlier calls, so setting the text and then drawableStart
            // before a rebind leaves 0x3, and both are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to btnText, so property listeners on this binding
        // see the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDrawableStart(@Nullable android.graphics.drawable.Drawable DrawableStart) {
        this.mDrawableStart = DrawableStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDrawableEnd(@Nullable android.graphics.drawable.Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
        // The fields are read after the flags were cleared; a setter running after this point sets
        // its bit again and gets a later pass.
        java.lang.String btnText = mBtnText;
        android.graphics.drawable.Drawable drawableStart = mDrawableStart;
        android.graphics.drawable.Drawable drawableEnd = mDrawableEnd;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is drawableStart's 0x2 plus the full-refresh 0x8. After only setBtnText the
            // flags are 0x1, so this step is skipped and the start drawable is left as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.button, drawableStart);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc pairs drawableEnd's 0x4 with 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.button, drawableEnd);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 pairs btnText's 0x1 with 0x8. On the first pass the flags are 0x8, which passes
            // all three tests.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, btnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnText
        flag 1 (0x2L): drawableStart
        flag 2 (0x4L): drawableEnd
        flag 3 (0x8L): null
    flag mapping end*/
}
