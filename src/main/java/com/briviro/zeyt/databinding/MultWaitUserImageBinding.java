/*
 * Declares the single ImageView, userHead, of the mult_wait_user_image layout, along with the
 * static inflate and bind entry points for that layout. The shorter inflate and bind forms fill in
 * DataBindingUtil's default component and delegate to the forms that call ViewDataBinding with
 * R.layout.mult_wait_user_image.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;

public abstract class MultWaitUserImageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by MultWaitUserImageBindingImpl.
   */
  @NonNull
  public final ImageView userHead;

  /**
   * userHead is the only view argument; the root stays in the subclass.
   */
  protected MultWaitUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  @NonNull
  public static MultWaitUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultWaitUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<MultWaitUserImageBinding>inflateInternal(inflater, R.layout.mult_wait_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static MultWaitUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultWaitUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and returns the binding unattached.
    return ViewDataBinding.<MultWaitUserImageBinding>inflateInternal(inflater, R.layout.mult_wait_user_image, null, false, component);
  }

  public static MultWaitUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultWaitUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast requires it to extend this type.
    return (MultWaitUserImageBinding)bind(component, view, R.layout.mult_wait_user_image);
  }
}
