/*
 * Exposes the three named views of the footer_audio_output layout as fields, and offers static
 * ways to inflate or bind that layout. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component. It then forwards to the overload that takes one, which
 * hands the layout id to ViewDataBinding. A subclass looks up the concrete views and passes them
 * into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for footer_audio_output: the audio output selector and the continue button.
 */
public abstract class FooterAudioOutputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioBtn;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final AppCompatTextView continueBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * the three views already looked up from the inflated tree, and each is stored once in a final
   * field.
   */
  protected FooterAudioOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioBtn, TextView audioText, AppCompatTextView continueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBtn = audioBtn;
    this.audioText = audioText;
    this.continueBtn = continueBtn;
  }

  @NonNull
  public static FooterAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterAudioOutputBinding>inflateInternal(inflater, R.layout.footer_audio_output, root, attachToRoot, component);
  }

  @NonNull
  public static FooterAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root therefore gets no layout params
    // from a container and stays detached until the caller adds it.
    return ViewDataBinding.<FooterAudioOutputBinding>inflateInternal(inflater, R.layout.footer_audio_output, null, false, component);
  }

  public static FooterAudioOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterAudioOutputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterAudioOutputBinding)bind(component, view, R.layout.footer_audio_output);
  }
}
