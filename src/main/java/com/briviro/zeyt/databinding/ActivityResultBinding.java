/*
 * An abstract typed holder for the activity_result layout, exposing a top bar and a Button named
 * goback. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_result, and the bind overloads call ViewDataBinding.bind with that id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * binding returned fills both fields through the protected constructor.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final Button goback;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Both views are stored unchecked in their final fields, which are then fixed for the life of
   * the binding.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goback, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goback = goback;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in, and the caller's parent and attachToRoot choice pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with a null parent and leaves the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for activity_result and casts it, so the view must come from
    // that layout.
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
