/*
 * Holds final references to the thirteen views of speech_activity and offers static factories that
 * either inflate the layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.speech_activity. The
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * chosen for this layout id supplies the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.core.widget.MicButton;

/**
 * Binding for the speech_activity layout of SpeechActivity. Every view is found by id; the
 * buttons call the activity's onStartButton, onEndButton and onSendButton from android:onClick.
 */
public abstract class SpeechActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MicButton micButton;

  @NonNull
  public final TextView request;

  @NonNull
  public final AppCompatImageView requestImage;

  @NonNull
  public final TextView response;

  @NonNull
  public final AppCompatImageView responseImage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageButton startTypingButton;

  @NonNull
  public final EditText typedInput;

  @NonNull
  public final TextView voiceOutput;

  @NonNull
  public final ImageButton xButton;

  /**
   * Parameters follow the field order, not the order of views in the layout, so a subclass must
   * map its array slots to these positions itself; each argument is stored as given.
   */
  protected SpeechActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, Button cancelButton, MicButton micButton,
      TextView request, AppCompatImageView requestImage, TextView response,
      AppCompatImageView responseImage, ScrollView scroll, Button sendButton,
      ImageButton startTypingButton, EditText typedInput, TextView voiceOutput,
      ImageButton xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.micButton = micButton;
    this.request = request;
    this.requestImage = requestImage;
    this.response = response;
    this.responseImage = responseImage;
    this.scroll = scroll;
    this.sendButton = sendButton;
    this.startTypingButton = startTypingButton;
    this.typedInput = typedInput;
    this.voiceOutput = voiceOutput;
    this.xButton = xButton;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params, and the
   * returned binding's root is not yet in the hierarchy.
   */
  @NonNull
  public static SpeechActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeechActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<SpeechActivityBinding>inflateInternal(inflater, R.layout.speech_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, for example by passing
   * it to setContentView.
   */
  @NonNull
  public static SpeechActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeechActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<SpeechActivityBinding>inflateInternal(inflater, R.layout.speech_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated speech_activity layout, because the layout id passed
   * on decides which binding class maps it and the result is cast to this type.
   */
  public static SpeechActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the speech_activity layout.
    return (SpeechActivityBinding)bind(component, view, R.layout.speech_activity);
  }
}
