/*
 * An abstract typed holder for the activity_personal_info layout. It exposes a top bar, a head
 * image with its container, and RelativeLayout rows whose TextViews show account, gender, region
 * and remark, plus a changeNickName row. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.activity_personal_info. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills every field through the
 * protected constructor.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final RelativeLayout changeNickName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final TextView region;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final RelativeLayout userHeadLayout;

  /**
   * All eleven views are stored unchecked in same-named final fields.
   * ActivityPersonalInfoBindingImpl passes them in this parameter order, for example account from
   * slot 5 and userHeadLayout from slot 2.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, RelativeLayout changeNickName, TextView gender,
      RelativeLayout genderLayout, TextView region, RelativeLayout regionLayout, TextView remark,
      RelativeLayout remarkLayout, QMUITopBarLayout topBar, ImageView userHead,
      RelativeLayout userHeadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.changeNickName = changeNickName;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.region = region;
    this.regionLayout = regionLayout;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.topBar = topBar;
    this.userHead = userHead;
    this.userHeadLayout = userHeadLayout;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_info and returns its binding, which is
    // cast to this type by the type argument.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the parent-less overload below, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are applied from a container, and false means
    // nothing is attached.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the activity_personal_info layout id, so the cast holds only for
    // views inflated from that layout.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
