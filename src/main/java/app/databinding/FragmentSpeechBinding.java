/*
 * Holds typed references to the speech screen's views and to its three bindable inputs: mode,
 * micEnabled and textEnabled. It also offers static factories that inflate the fragment_speech
 * layout or bind an existing view tree to it. The setters are abstract: the concrete binding
 * stores each value, marks it dirty and schedules a rebind. The getters here return whatever was
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.ButtonImportant;
import app.ui.widget.EnterEditText;
import app.vm.SpeechUIMode;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view field is final and is set once by the constructor from the array that the concrete
 * binding maps out of the inflated layout.
 */
public abstract class FragmentSpeechBinding extends ViewDataBinding {
    @NonNull
    public final View blank;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView devicesButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView generatingImage;

    @NonNull
    public final LinearLayout keyboardButton;

    @NonNull
    public final AppCompatImageView micButton;

    @NonNull
    public final TextView request;

    @NonNull
    public final ShapeableImageView requestImage;

    @NonNull
    public final TextView response;

    @NonNull
    public final ShapeableImageView responseImage;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final ButtonImportant sendButton;

    @NonNull
    public final LinearLayout speakerButton;

    @NonNull
    public final RelativeLayout speechBottomBar;

    @NonNull
    public final EnterEditText typedInput;

    @NonNull
    public final TextView voiceOutput;

    @NonNull
    public final LinearLayout xButton;

    /**
     * The mode decides which group of views is shown. It stays null until set, and a null mode
     * matches none of the modes, so those groups stay hidden.
     */
    @Bindable
    protected SpeechUIMode mMode;

    /**
     * This is nullable. The binding unboxes it with safeUnbox, which gives false for null, so an
     * unset flag hides the button it governs.
     */
    @Bindable
    protected Boolean mMicEnabled;

    @Bindable
    protected Boolean mTextEnabled;

    /**
     * Parameters arrive in a fixed order that the subclass's casts must follow. _localFieldCount
     * tells the base class how many observed fields to track.
     */
    protected FragmentSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View blank, ConstraintLayout container, AppCompatTextView devicesButton, View divider,
        LottieAnimationView generatingImage, LinearLayout keyboardButton,
        AppCompatImageView micButton, TextView request, ShapeableImageView requestImage,
        TextView response, ShapeableImageView responseImage, ScrollView scroll,
        ButtonImportant sendButton, LinearLayout speakerButton, RelativeLayout speechBottomBar,
        EnterEditText typedInput, TextView voiceOutput, LinearLayout xButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.container = container;
        this.devicesButton = devicesButton;
        this.divider = divider;
        this.generatingImage = generatingImage;
        this.keyboardButton = keyboardButton;
        this.micButton = micButton;
        this.request = request;
        this.requestImage = requestImage;
        this.response = response;
        this.responseImage = responseImage;
        this.scroll = scroll;
        this.sendButton = sendButton;
        this.speakerButton = speakerButton;
        this.speechBottomBar = speechBottomBar;
        this.typedInput = typedInput;
        this.voiceOutput = voiceOutput;
        this.xButton = xButton;
    }

    /**
     * The implementation stores the mode, sets its dirty bit, notifies property observers and
     * schedules a rebind.
     */
    public abstract void setMode(@Nullable SpeechUIMode mode);

    /**
     * Returns the last value passed to setMode, or null before any call.
     */
    @Nullable
    public SpeechUIMode getMode() {
        return mMode;
    }

    public abstract void setMicEnabled(@Nullable Boolean micEnabled);

    @Nullable
    public Boolean getMicEnabled() {
        return mMicEnabled;
    }

    public abstract void setTextEnabled(@Nullable Boolean textEnabled);

    @Nullable
    public Boolean getTextEnabled() {
        return mTextEnabled;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot false, the new view takes
     * layout parameters from root but is not added to it.
     */
    @NonNull
    public static FragmentSpeechBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeechBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechBinding>inflateInternal(inflater, R.layout.fragment_speech, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentSpeechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpeechBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechBinding>inflateInternal(inflater, R.layout.fragment_speech, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from fragment_speech, using the default
     * component.
     */
    public static FragmentSpeechBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeechBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can build the binding that matches the view. The
        // result is cast to this type.
        return (FragmentSpeechBinding)bind(component, view, R.layout.fragment_speech);
    }
}
