/*
 * Declares the typed handle for fragment_nano_audio_output, which stores no view references of its
 * own; only the root and field count reach ViewDataBinding. Static factories inflate the layout
 * with or without a parent, or wrap an existing root. The overloads lacking a component pass
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_nano_audio_output. It has no views of its own beyond the root; the
 * audio choice lives in footer_audio_output.
 */
public abstract class FragmentNanoAudioOutputBinding extends ViewDataBinding {
  /**
   * With no view fields, a subclass supplies only the root and the number of observable slots.
   */
  protected FragmentNanoAudioOutputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNanoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNanoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_nano_audio_output and returns the binding it builds
    // for that root.
    return ViewDataBinding.<FragmentNanoAudioOutputBinding>inflateInternal(inflater, R.layout.fragment_nano_audio_output, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNanoAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNanoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentNanoAudioOutputBinding>inflateInternal(inflater, R.layout.fragment_nano_audio_output, null, false, component);
  }

  public static FragmentNanoAudioOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNanoAudioOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (FragmentNanoAudioOutputBinding)bind(component, view, R.layout.fragment_nano_audio_output);
  }
}
