/*
 * An abstract typed holder for the activity_paypsw_set layout. It exposes a top bar, a
 * verification-code EditText, two MyPassEditText fields and a confirm Button. The static inflate
 * overloads delegate to ViewDataBinding.inflateInternal with R.layout.activity_paypsw_set, and the
 * bind overloads to ViewDataBinding.bind with the same id. The concrete subclass created there
 * supplies the views through the protected constructor, and calls that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.briviro.zeyt.widget.MyPassEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityPaypswSetBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText getVerificationCode;

  @NonNull
  public final MyPassEditText passwordEdit;

  @NonNull
  public final MyPassEditText rePasswordEdit;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each view is assigned once to its final field. In ActivityPaypswSetBindingImpl, confirm comes
   * from slot 5 and passwordEdit from slot 3, so parameter order does not follow slot order.
   */
  protected ActivityPaypswSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, EditText getVerificationCode, MyPassEditText passwordEdit,
      MyPassEditText rePasswordEdit, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.getVerificationCode = getVerificationCode;
    this.passwordEdit = passwordEdit;
    this.rePasswordEdit = rePasswordEdit;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityPaypswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choices
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaypswSetBinding>inflateInternal(inflater, R.layout.activity_paypsw_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaypswSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypswSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaypswSetBinding>inflateInternal(inflater, R.layout.activity_paypsw_set, null, false, component);
  }

  public static ActivityPaypswSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaypswSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for activity_paypsw_set and casts it, so the view must come
    // from that layout.
    return (ActivityPaypswSetBinding)bind(component, view, R.layout.activity_paypsw_set);
  }
}
