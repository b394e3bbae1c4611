/*
 * An abstract typed holder for the activity_open_ad_splash layout, whose single exposed view is
 * the FrameLayout splashContainer. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_open_ad_splash. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public abstract class ActivityOpenAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  protected ActivityOpenAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // In ActivityOpenAdSplashBindingImpl this same view is also the root, taken from slot 0.
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static ActivityOpenAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root immediately. With false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenAdSplashBinding>inflateInternal(inflater, R.layout.activity_open_ad_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so getRoot() is left detached for the caller to place.
    return ViewDataBinding.<ActivityOpenAdSplashBinding>inflateInternal(inflater, R.layout.activity_open_ad_splash, null, false, component);
  }

  public static ActivityOpenAdSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenAdSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the activity_open_ad_splash layout id, and this cast
    // depends on the view coming from that layout.
    return (ActivityOpenAdSplashBinding)bind(component, view, R.layout.activity_open_ad_splash);
  }
}
