/*
 * Exposes the views of the activity_switch_service layout (a Button, a LinearLayout container, a
 * hint TextView and the top bar) as final fields, with static inflate and bind factories built on
 * the data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind with R.layout.activity_switch_service; the short overloads
 * add DataBindingUtil's default component.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivitySwitchServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button beSureClick;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView servicesSwitchHint;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The subclass passes views in this parameter order; beSureClick comes from slot 4 and topBar
   * from slot 1, so the order is not the slot numbering.
   */
  protected ActivitySwitchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button beSureClick, LinearLayout serviceLayout, TextView servicesSwitchHint,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beSureClick = beSureClick;
    this.serviceLayout = serviceLayout;
    this.servicesSwitchHint = servicesSwitchHint;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySwitchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivitySwitchServiceBinding>inflateInternal(inflater, R.layout.activity_switch_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, for the caller to place.
    return ViewDataBinding.<ActivitySwitchServiceBinding>inflateInternal(inflater, R.layout.activity_switch_service, null, false, component);
  }

  public static ActivitySwitchServiceBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.activity_switch_service.
    return (ActivitySwitchServiceBinding)bind(component, view, R.layout.activity_switch_service);
  }
}
