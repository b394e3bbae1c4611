/*
 * Holds direct references to the seven id-bearing views of the sec_invite_user_view layout: an
 * image, three text views, a container layout and two round buttons. The static inflate methods
 * build the view tree from that layout, and the bind methods attach to a tree that already exists.
 * Both routes go through ViewDataBinding, which creates the concrete subclass and passes each
 * found view into the protected constructor. After that, callers read the public final fields
 * instead of searching the tree by id.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.briviro.zeyt.R;

public abstract class SecInviteUserViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed; in the implementing class it is taken from
   * slot 7 of the mapped view array.
   */
  @NonNull
  public final QMUIRoundButton agreeButton;

  @NonNull
  public final AppCompatTextView chatApplyName;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final AppCompatTextView handleTextView;

  @NonNull
  public final QMUIRadiusImageView imageView;

  @NonNull
  public final AppCompatTextView inviteAddGroup;

  @NonNull
  public final QMUIRoundButton refuseButton;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementing class
   * passes 0. The view arguments come already cast, in alphabetical order of field name rather
   * than layout order, so both sides must keep the same order.
   */
  protected SecInviteUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton agreeButton, AppCompatTextView chatApplyName, LinearLayout handleLayout,
      AppCompatTextView handleTextView, QMUIRadiusImageView imageView,
      AppCompatTextView inviteAddGroup, QMUIRoundButton refuseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.chatApplyName = chatApplyName;
    this.handleLayout = handleLayout;
    this.handleTextView = handleTextView;
    this.imageView = imageView;
    this.inviteAddGroup = inviteAddGroup;
    this.refuseButton = refuseButton;
  }

  @NonNull
  public static SecInviteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecInviteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the new tree; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SecInviteUserViewBinding>inflateInternal(inflater, R.layout.sec_invite_user_view, root, attachToRoot, component);
  }

  @NonNull
  public static SecInviteUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static SecInviteUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<SecInviteUserViewBinding>inflateInternal(inflater, R.layout.sec_invite_user_view, null, false, component);
  }

  public static SecInviteUserViewBinding bind(@NonNull View view) {
    // For a view already inflated from sec_invite_user_view; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @Deprecated
  public static SecInviteUserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id selects this
    // layout's subclass.
    return (SecInviteUserViewBinding)bind(component, view, R.layout.sec_invite_user_view);
  }
}
