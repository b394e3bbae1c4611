/*
 * Holds the views of activity_account_security as final public fields, so callers reach them
 * without lookups. Every static inflate and bind method routes to ViewDataBinding with this
 * layout's resource id. The shorter overloads fill in DataBindingUtil's default component before
 * delegating to the deprecated Object-component forms. ActivityAccountSecurityBindingImpl supplies
 * the actual views after mapping the inflated tree.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.briviro.zeyt.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null and is set once in the constructor. account comes from slot 3
   * of the mapped array, even though it is the first view argument.
   */
  @NonNull
  public final TextView account;

  /**
   * Container rows such as alipayLayout are QMUIRelativeLayout instances, each paired with a
   * TextView such as alipayTextView that sits in the next mapped slot (12 and 13 here).
   */
  @NonNull
  public final QMUIRelativeLayout alipayLayout;

  @NonNull
  public final TextView alipayTextView;

  @NonNull
  public final QMUIRelativeLayout changeEmail;

  @NonNull
  public final QMUIRelativeLayout changePassword;

  @NonNull
  public final QMUIRelativeLayout changePayPassword;

  @NonNull
  public final TextView changePayText;

  /**
   * destroy, setDestroy and destroyTips come from slots 22, 23 and 24, the last three mapped
   * views.
   */
  @NonNull
  public final QMUIRelativeLayout destroy;

  @NonNull
  public final TextView destroyTips;

  @NonNull
  public final QMUIRelativeLayout eCertLayout;

  @NonNull
  public final TextView eCertTextView;

  @NonNull
  public final TextView email;

  @NonNull
  public final QMUIRelativeLayout forgetPayPsw;

  @NonNull
  public final QMUIRelativeLayout loginAccountLayout;

  @NonNull
  public final QMUIRelativeLayout myAccountLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final QMUIRelativeLayout qqLayout;

  @NonNull
  public final TextView qqTextView;

  @NonNull
  public final TextView setDestroy;

  /**
   * topBar is the only QMUITopBarLayout and takes slot 1, the first id after the root.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final QMUIRelativeLayout verifyLayout;

  @NonNull
  public final TextView verifyTextView;

  @NonNull
  public final QMUIRelativeLayout wechatLayout;

  @NonNull
  public final TextView wechatTextView;

  /**
   * Takes 24 views in field-name order, and the subclass must pass them in exactly this order.
   * Adjacent parameters of the same type, such as two TextViews, would be silently swapped if
   * misordered, because the compiler cannot tell them apart.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView account, QMUIRelativeLayout alipayLayout,
      TextView alipayTextView, QMUIRelativeLayout changeEmail, QMUIRelativeLayout changePassword,
      QMUIRelativeLayout changePayPassword, TextView changePayText, QMUIRelativeLayout destroy,
      TextView destroyTips, QMUIRelativeLayout eCertLayout, TextView eCertTextView, TextView email,
      QMUIRelativeLayout forgetPayPsw, QMUIRelativeLayout loginAccountLayout,
      QMUIRelativeLayout myAccountLayout, TextView phone, QMUIRelativeLayout qqLayout,
      TextView qqTextView, TextView setDestroy, QMUITopBarLayout topBar,
      QMUIRelativeLayout verifyLayout, TextView verifyTextView, QMUIRelativeLayout wechatLayout,
      TextView wechatTextView) {
    // The parent also receives _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.alipayLayout = alipayLayout;
    this.alipayTextView = alipayTextView;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.changePayPassword = changePayPassword;
    this.changePayText = changePayText;
    this.destroy = destroy;
    this.destroyTips = destroyTips;
    this.eCertLayout = eCertLayout;
    this.eCertTextView = eCertTextView;
    this.email = email;
    this.forgetPayPsw = forgetPayPsw;
    this.loginAccountLayout = loginAccountLayout;
    this.myAccountLayout = myAccountLayout;
    this.phone = phone;
    this.qqLayout = qqLayout;
    this.qqTextView = qqTextView;
    this.setDestroy = setDestroy;
    this.topBar = topBar;
    this.verifyLayout = verifyLayout;
    this.verifyTextView = verifyTextView;
    this.wechatLayout = wechatLayout;
    this.wechatTextView = wechatTextView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_security, attaching it to root only when
    // attachToRoot is true. It returns the binding created for that layout.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params are not resolved against a container and the view
    // is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation happens.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
