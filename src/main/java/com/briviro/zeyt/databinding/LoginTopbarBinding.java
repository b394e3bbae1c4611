/*
 * Declares the two views of the login_topbar layout: the RelativeLayout root as thisLayout and one
 * TextView. The static inflate and bind overloads inflate R.layout.login_topbar or wrap an
 * existing view. The shorter forms fill in DataBindingUtil's default component and delegate.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public abstract class LoginTopbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightText;

  /**
   * This is the layout root; LoginTopbarBindingImpl fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout thisLayout;

  /**
   * The order matters: the subclass passes slot 1 as rightText and slot 0 as thisLayout.
   */
  protected LoginTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, RelativeLayout thisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.thisLayout = thisLayout;
  }

  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<LoginTopbarBinding>inflateInternal(inflater, R.layout.login_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and does not attach the result.
    return ViewDataBinding.<LoginTopbarBinding>inflateInternal(inflater, R.layout.login_topbar, null, false, component);
  }

  public static LoginTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast requires it to extend
    // LoginTopbarBinding.
    return (LoginTopbarBinding)bind(component, view, R.layout.login_topbar);
  }
}
