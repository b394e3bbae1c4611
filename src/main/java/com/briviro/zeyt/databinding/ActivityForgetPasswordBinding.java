/*
 * Abstract binding for the activity_forget_password layout. It holds twelve final view references:
 * two EditTexts, two MyPassEditTexts, four TextViews, an AppCompatTextView, a Button, a
 * LinearLayout and a QMUITopBarLayout. Each is assigned once by the constructor. The inflate and
 * bind overloads all route to ViewDataBinding with R.layout.activity_forget_password, using
 * DataBindingUtil's default component when none is given.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.briviro.zeyt.widget.MyPassEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button confirm;

  @NonNull
  public final AppCompatTextView getVerificationCode;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView passWText;

  @NonNull
  public final MyPassEditText password;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView rePassWText;

  @NonNull
  public final MyPassEditText rePassword;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final EditText verificationCode;

  /**
   * Parameters are positional and several share a type, such as the four TextViews. If the
   * subclass passed its casts in another order, fields would silently receive the wrong views
   * without a compile error.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, TextView codeText, Button confirm, AppCompatTextView getVerificationCode,
      LinearLayout mobileLayout, TextView passWText, MyPassEditText password, TextView phoneText,
      TextView rePassWText, MyPassEditText rePassword, QMUITopBarLayout topBar,
      EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same order as the parameters, and none is checked for null.
    this.account = account;
    this.codeText = codeText;
    this.confirm = confirm;
    this.getVerificationCode = getVerificationCode;
    this.mobileLayout = mobileLayout;
    this.passWText = passWText;
    this.password = password;
    this.phoneText = phoneText;
    this.rePassWText = rePassWText;
    this.rePassword = rePassword;
    this.topBar = topBar;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root but not added to it.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_forget_password layout.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
