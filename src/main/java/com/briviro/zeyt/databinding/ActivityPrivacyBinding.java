/*
 * An abstract typed holder for the activity_privacy layout. It exposes a top bar and two
 * CheckBoxes named messageBeep and messageVibration. The static inflate and bind overloads route
 * to ViewDataBinding with R.layout.activity_privacy, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The resulting concrete binding
 * sets the three fields through the protected constructor.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox messageBeep;

  @NonNull
  public final CheckBox messageVibration;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The CheckBoxes and top bar are stored as given. ActivityPrivacyBindingImpl passes slots 2, 3
   * and 1 in that order.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox messageBeep, CheckBox messageVibration, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBeep = messageBeep;
    this.messageVibration = messageVibration;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves the caller's parent and attachToRoot choice as they
    // are.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new tree.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_privacy layout id and casts it, so the view must have
    // come from that layout.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
