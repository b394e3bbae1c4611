/*
 * Gives the mult_voice_item layout a binding type that exposes no view fields. Callers reach the
 * views through getRoot. The inflate overloads either inflate R.layout.mult_voice_item through
 * ViewDataBinding or fill in DataBindingUtil's default component and delegate. The bind overloads
 * wrap a view that was already inflated.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public abstract class MultVoiceItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because this type declares no view fields.
   */
  protected MultVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<MultVoiceItemBinding>inflateInternal(inflater, R.layout.mult_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultVoiceItemBinding>inflateInternal(inflater, R.layout.mult_voice_item, null, false, component);
  }

  public static MultVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a subclass of MultVoiceItemBinding.
    return (MultVoiceItemBinding)bind(component, view, R.layout.mult_voice_item);
  }
}
