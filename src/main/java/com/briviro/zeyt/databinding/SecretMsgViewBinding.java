/*
 * Holds direct references to the nine id-bearing views of secret_msg_view: a button, three linear
 * layouts, a RecyclerView, a relative layout, a text view, and the app's own PagePasswordView and
 * SecretKeyDView. The static inflate methods create the tree from that layout, and bind wraps an
 * existing one. Either way, ViewDataBinding instantiates the concrete subclass, which hands each
 * found view to the protected constructor. Code that uses the binding reads the public final
 * fields.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.msg.secret.SecretKeyDView;
import com.briviro.zeyt.widget.password.PagePasswordView;

public abstract class SecretMsgViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 8 of the mapped view array; like every field here it is final after
   * construction.
   */
  @NonNull
  public final Button addSecret;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout inputPassLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final RelativeLayout msgLayout;

  /**
   * Taken from slot 3; the cast to PagePasswordView succeeds only if the layout declares that
   * class for this id.
   */
  @NonNull
  public final PagePasswordView pwdView;

  /**
   * Taken from slot 1, directly after the root RelativeLayout at slot 0.
   */
  @NonNull
  public final SecretKeyDView secretKeyDView;

  @NonNull
  public final AppCompatTextView secretNullText;

  /**
   * A _localFieldCount of 0 from the implementing class means no observed fields are tracked. View
   * parameters are in alphabetical field-name order, which the subclass's casts must match.
   */
  protected SecretMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addSecret, LinearLayout emptyView, LinearLayout inputPassLayout,
      RecyclerView listView, LinearLayout mLayout, RelativeLayout msgLayout,
      PagePasswordView pwdView, SecretKeyDView secretKeyDView,
      AppCompatTextView secretNullText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSecret = addSecret;
    this.emptyView = emptyView;
    this.inputPassLayout = inputPassLayout;
    this.listView = listView;
    this.mLayout = mLayout;
    this.msgLayout = msgLayout;
    this.pwdView = pwdView;
    this.secretKeyDView = secretKeyDView;
    this.secretNullText = secretNullText;
  }

  @NonNull
  public static SecretMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the inflated tree joins root only when attachToRoot is true.
    return ViewDataBinding.<SecretMsgViewBinding>inflateInternal(inflater, R.layout.secret_msg_view, root, attachToRoot, component);
  }

  @NonNull
  public static SecretMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static SecretMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no container layout params.
    return ViewDataBinding.<SecretMsgViewBinding>inflateInternal(inflater, R.layout.secret_msg_view, null, false, component);
  }

  public static SecretMsgViewBinding bind(@NonNull View view) {
    // For views inflated earlier from secret_msg_view; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @Deprecated
  public static SecretMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding subclass; the cast narrows the base return type.
    return (SecretMsgViewBinding)bind(component, view, R.layout.secret_msg_view);
  }
}
