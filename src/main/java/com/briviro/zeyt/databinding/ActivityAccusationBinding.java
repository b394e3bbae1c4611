package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.briviro.zeyt.R;

/**
 * Exposes the five id-bearing views of R.layout.activity_accusation, including the text input, the
 * picked image and its remove icon.
 */
public abstract class ActivityAccusationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText ideaEditText;

  @NonNull
  public final ImageView imageMoveOut;

  @NonNull
  public final QMUIRadiusImageView imageView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Typed as plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View topBarLine;

  /**
   * Views are taken in field-name order. imageMoveOut and imageView are different types, but
   * topBarLine accepts any View.
   */
  protected ActivityAccusationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText ideaEditText, ImageView imageMoveOut, QMUIRadiusImageView imageView,
      QMUITopBarLayout topBar, View topBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ideaEditText = ideaEditText;
    this.imageMoveOut = imageMoveOut;
    this.imageView = imageView;
    this.topBar = topBar;
    this.topBarLine = topBarLine;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivityAccusationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccusationBinding>inflateInternal(inflater, R.layout.activity_accusation, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_accusation layout.
   */
  public static ActivityAccusationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @Deprecated
  public static ActivityAccusationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccusationBinding)bind(component, view, R.layout.activity_accusation);
  }
}
