/*
 * Declares typed references to the views of the login_other_content layout, and static entry
 * points that inflate or bind that layout. The four-argument inflate, the two-argument inflate and
 * the component bind are the only calls that go to ViewDataBinding. The remaining overloads fill
 * in DataBindingUtil's default component and delegate to them. The fields are final and are
 * assigned once in the protected constructor, which receives the views from
 * LoginOtherContentBindingImpl.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public abstract class LoginOtherContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeAccount;

  /**
   * Typed as QMUISpanTouchFixTextView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final QMUISpanTouchFixTextView loginPrivacyText;

  @NonNull
  public final TextView nowRegister;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final ImageView selectImage;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 rather than keeping a
   * separate root field.
   */
  @NonNull
  public final LinearLayout thisLayout;

  /**
   * Both thisLayout and otherLayout are LinearLayouts, so swapping their arguments would compile
   * without error.
   */
  protected LoginOtherContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeAccount, QMUISpanTouchFixTextView loginPrivacyText, TextView nowRegister,
      LinearLayout otherLayout, LinearLayout registerLayout, ImageView selectImage,
      LinearLayout thisLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAccount = changeAccount;
    this.loginPrivacyText = loginPrivacyText;
    this.nowRegister = nowRegister;
    this.otherLayout = otherLayout;
    this.registerLayout = registerLayout;
    this.selectImage = selectImage;
    this.thisLayout = thisLayout;
  }

  @NonNull
  public static LoginOtherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginOtherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<LoginOtherContentBinding>inflateInternal(inflater, R.layout.login_other_content, root, attachToRoot, component);
  }

  @NonNull
  public static LoginOtherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginOtherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and does not attach the result.
    return ViewDataBinding.<LoginOtherContentBinding>inflateInternal(inflater, R.layout.login_other_content, null, false, component);
  }

  public static LoginOtherContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginOtherContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated login_other_content view; the cast relies on the
    // layout id selecting a subclass of this type.
    return (LoginOtherContentBinding)bind(component, view, R.layout.login_other_content);
  }
}
