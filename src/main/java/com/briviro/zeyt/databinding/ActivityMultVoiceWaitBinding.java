/*
 * An abstract typed holder for the activity_mult_voice_wait layout. It exposes the top bar, user
 * head image, nick name text, float layout and two linear layouts as final fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_mult_voice_wait, and the concrete subclass fills the fields through the
 * protected constructor. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ActivityMultVoiceWaitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout endcallyout;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ImageView userHead;

  /**
   * Stores each view in its same-named field without checking it. ActivityMultVoiceWaitBindingImpl
   * supplies them from its slot array, for example answerLayout from slot 5 and topBar from slot
   * 1.
   */
  protected ActivityMultVoiceWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, LinearLayout endcallyout, QMUIFloatLayout floatLayout,
      TextView nickName, QMUITopBarLayout topBar, ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.endcallyout = endcallyout;
    this.floatLayout = floatLayout;
    this.nickName = nickName;
    this.topBar = topBar;
    this.userHead = userHead;
  }

  @NonNull
  public static ActivityMultVoiceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the new root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultVoiceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultVoiceWaitBinding>inflateInternal(inflater, R.layout.activity_mult_voice_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultVoiceWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultVoiceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityMultVoiceWaitBinding>inflateInternal(inflater, R.layout.activity_mult_voice_wait, null, false, component);
  }

  public static ActivityMultVoiceWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultVoiceWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_mult_voice_wait, because the
    // library looks the binding up by that layout id.
    return (ActivityMultVoiceWaitBinding)bind(component, view, R.layout.activity_mult_voice_wait);
  }
}
