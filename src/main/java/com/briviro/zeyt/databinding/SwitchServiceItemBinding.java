/*
 * Holds direct references to the seven id-bearing views of switch_service_item: an
 * EasySwipeMenuLayout, a plain and a QMUI linear layout, two images and two text views. The static
 * inflate methods create the tree from that layout, and bind wraps one inflated elsewhere.
 * ViewDataBinding builds the concrete subclass, which hands each view to the protected
 * constructor. Callers use the public final fields afterwards.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.briviro.zeyt.R;
import com.briviro.zeyt.widget.sideslip.EasySwipeMenuLayout;

public abstract class SwitchServiceItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the mapped array and is fixed after construction.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView deleteTextView;

  /**
   * Taken from slot 1; the cast requires the layout to declare EasySwipeMenuLayout under this id.
   */
  @NonNull
  public final EasySwipeMenuLayout easySwipeMenuLayout;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final QMUILinearLayout rightLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final AppCompatTextView serviceName;

  /**
   * The implementing class passes 0 for _localFieldCount, so no observed fields are tracked. View
   * parameters follow the alphabetical order of the fields, and the subclass's casts must keep
   * that order.
   */
  protected SwitchServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, AppCompatTextView deleteTextView,
      EasySwipeMenuLayout easySwipeMenuLayout, ImageView isSelect,
      QMUILinearLayout rightLayout, ImageView serviceImage, AppCompatTextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.deleteTextView = deleteTextView;
    this.easySwipeMenuLayout = easySwipeMenuLayout;
    this.isSelect = isSelect;
    this.rightLayout = rightLayout;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @NonNull
  public static SwitchServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true; otherwise root supplies only
    // layout params.
    return ViewDataBinding.<SwitchServiceItemBinding>inflateInternal(inflater, R.layout.switch_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree without a parent, via the deprecated overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static SwitchServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no container layout params.
    return ViewDataBinding.<SwitchServiceItemBinding>inflateInternal(inflater, R.layout.switch_service_item, null, false, component);
  }

  public static SwitchServiceItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from switch_service_item; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @Deprecated
  public static SwitchServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding subclass; the cast narrows the general return type.
    return (SwitchServiceItemBinding)bind(component, view, R.layout.switch_service_item);
  }
}
