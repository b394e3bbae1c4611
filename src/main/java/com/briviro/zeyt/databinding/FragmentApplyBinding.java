/*
 * Binding type for the fragment_apply layout, which exposes no view fields; only the root is held
 * by the base class. Static inflate and bind factories go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with R.layout.fragment_apply, and the short overloads fill in
 * DataBindingUtil's default component.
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

public abstract class FragmentApplyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the subclass passes only the component, root and a field count of
   * 0.
   */
  protected FragmentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentApplyBinding>inflateInternal(inflater, R.layout.fragment_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached.
    return ViewDataBinding.<FragmentApplyBinding>inflateInternal(inflater, R.layout.fragment_apply, null, false, component);
  }

  public static FragmentApplyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.fragment_apply.
    return (FragmentApplyBinding)bind(component, view, R.layout.fragment_apply);
  }
}
