package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.briviro.zeyt.R;

/**
 * Provides typed views for R.layout.activity_add_depart: a department-type chooser, a name field,
 * a hint and the add button.
 */
public abstract class ActivityAddDepartBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final AppCompatTextView addHintText;

  @NonNull
  public final QMUILinearLayout chooseDepartType;

  @NonNull
  public final AppCompatEditText departNameEdit;

  @NonNull
  public final AppCompatTextView sysDictTypeText;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Views arrive in alphabetical field order. addHintText and sysDictTypeText are both
   * AppCompatTextView, so swapping them positionally would still compile.
   */
  protected ActivityAddDepartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, AppCompatTextView addHintText, QMUILinearLayout chooseDepartType,
      AppCompatEditText departNameEdit, AppCompatTextView sysDictTypeText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addHintText = addHintText;
    this.chooseDepartType = chooseDepartType;
    this.departNameEdit = departNameEdit;
    this.sysDictTypeText = sysDictTypeText;
    this.topBar = topBar;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityAddDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDepartBinding>inflateInternal(inflater, R.layout.activity_add_depart, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves the root's layout parameters unresolved against any
   * container.
   */
  @NonNull
  public static ActivityAddDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDepartBinding>inflateInternal(inflater, R.layout.activity_add_depart, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_depart layout.
   */
  public static ActivityAddDepartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @Deprecated
  public static ActivityAddDepartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDepartBinding)bind(component, view, R.layout.activity_add_depart);
  }
}
