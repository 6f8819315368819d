/*
 * Abstract binding for the view_image_slider layout. It exposes five views and three bindable
 * drawables: the before image, the after image and the seek bar thumb. The getters read the
 * protected m-fields directly. The setters are abstract, so the subclass can store the value, mark
 * it dirty and schedule a rebind. The static factories pass R.layout.view_image_slider to
 * ViewDataBinding and return the instance the library builds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.ThrottledOrientedSeekBar;

/**
 * <UL>
 * <LH>View binding for @layout/view_image_slider</LH>
 * <LI>Raw resource: {@code R.layout.view_image_slider}</LI></UL>
 *
 * @see ViewImageSliderBindingImpl
 */
public abstract class ViewImageSliderBinding extends ViewDataBinding {
    
    /**
     * The three drawable fields are written by the subclass setters, which also set a dirty bit.
     * Writing a field directly does not mark it dirty, so executeBindings skips it unless a full
     * invalidation is pending.
     */
    @Bindable
    protected Drawable mImageAfter;
    @Bindable
    protected Drawable mImageBefore;
    @Bindable
    protected Drawable mThumb;
    /**
     * The view fields are final and set once from the constructor. colorButton and
     * imgAfterContainer are located only by id.
     */
    @NonNull
    public final AppCompatImageView colorButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout imgAfterContainer;
    @NonNull
    public final AppCompatImageView imgBefore;
    /**
     * A widget from this project; the subclass calls its setThumb with the bound thumb drawable.
     */
    @NonNull
    public final ThrottledOrientedSeekBar slider;
    
    /**
     * The parameter order must match the subclass's super call, which passes the views in a
     * different order from their slot indices.
     */
    protected ViewImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView colorButton
        , RelativeLayout container
        , LinearLayout imgAfterContainer
        , AppCompatImageView imgBefore
        , ThrottledOrientedSeekBar slider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorButton = colorButton;
        this.container = container;
        this.imgAfterContainer = imgAfterContainer;
        this.imgBefore = imgBefore;
        this.slider = slider;
    }

    /** Returns the value of {@code imageBefore}, or {@code null} if not set. */
    @Nullable
    public Drawable getImageBefore() { return mImageBefore; }
    /**
     * Implemented by the subclass. Passing null clears imgBefore's image on the next bind.
     */
    public abstract void setImageBefore(@Nullable Drawable imageBefore);
    
    /** Returns the value of {@code imageAfter}, or {@code null} if not set. */
    @Nullable
    public Drawable getImageAfter() { return mImageAfter; }
    /**
     * The after image is drawn into a separate image view that has no public field.
     */
    public abstract void setImageAfter(@Nullable Drawable imageAfter);
    
    /** Returns the value of {@code thumb}, or {@code null} if not set. */
    @Nullable
    public Drawable getThumb() { return mThumb; }
    /**
     * The value, null included, is handed to the seek bar's setThumb on the next bind.
     */
    public abstract void setThumb(@Nullable Drawable thumb);
    @NonNull
    public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ViewImageSliderBinding>inflateInternal(inflater, R.layout.view_image_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ViewImageSliderBinding>inflateInternal(inflater, R.layout.view_image_slider, null, false, component);
    }
    @NonNull
    public static ViewImageSliderBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from view_image_slider.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ViewImageSliderBinding)bind(component, view, R.layout.view_image_slider);
    }
}
