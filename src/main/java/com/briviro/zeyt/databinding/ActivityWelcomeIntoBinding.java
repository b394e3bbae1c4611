/*
 * Exposes the views of the activity_welcome_into layout (the top bar, a Button and a background
 * ImageView) as final fields, with static inflate and bind factories that go through the data
 * binding library. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with R.layout.activity_welcome_into; overloads without a component
 * pass DataBindingUtil's default.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityWelcomeIntoBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final Button welcomeClick;

  @NonNull
  public final ImageView welcomeInBgSrc;

  /**
   * The subclass passes views in this order, reading topBar, welcomeClick and welcomeInBgSrc from
   * slots 2, 3 and 1, so the parameter order differs from the slot order.
   */
  protected ActivityWelcomeIntoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBar, Button welcomeClick, ImageView welcomeInBgSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.welcomeClick = welcomeClick;
    this.welcomeInBgSrc = welcomeInBgSrc;
  }

  @NonNull
  public static ActivityWelcomeIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityWelcomeIntoBinding>inflateInternal(inflater, R.layout.activity_welcome_into, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ActivityWelcomeIntoBinding>inflateInternal(inflater, R.layout.activity_welcome_into, null, false, component);
  }

  public static ActivityWelcomeIntoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeIntoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.activity_welcome_into.
    return (ActivityWelcomeIntoBinding)bind(component, view, R.layout.activity_welcome_into);
  }
}
