/*
 * Exposes the views of the activity_select_team layout as final fields, with static inflate and
 * bind factories that go through the data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_select_team. The returned object is a concrete subclass whose constructor
 * fills these fields from the inflated tree. Overloads without a component fill in
 * DataBindingUtil's default one, so callers normally use those.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivitySelectTeamBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView addMoreTeamTopView;

  @NonNull
  public final TextView addTeam;

  @NonNull
  public final TextView addTeamHint;

  /**
   * addTeamLayout, createTeamLayout and ownUseLayout are LinearLayout containers, each with an
   * ImageView and two TextView fields sharing its prefix.
   */
  @NonNull
  public final LinearLayout addTeamLayout;

  @NonNull
  public final ImageView addTeamSrc;

  @NonNull
  public final TextView creatTeam;

  @NonNull
  public final TextView creatTeamHint;

  @NonNull
  public final LinearLayout createTeamLayout;

  @NonNull
  public final ImageView createTeamSrc;

  @NonNull
  public final RelativeLayout invitedTeamLayout;

  @NonNull
  public final TextView ownUse;

  @NonNull
  public final TextView ownUseHint;

  @NonNull
  public final LinearLayout ownUseLayout;

  @NonNull
  public final ImageView ownUseSrc;

  @NonNull
  public final QMUIRoundButton roundRedButton;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The parameters follow the field order, and the subclass must pass its views in exactly this
   * order; two TextView arguments swapped there would still compile but bind the wrong views.
   */
  protected ActivitySelectTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreTeamTopView, TextView addTeam, TextView addTeamHint,
      LinearLayout addTeamLayout, ImageView addTeamSrc, TextView creatTeam, TextView creatTeamHint,
      LinearLayout createTeamLayout, ImageView createTeamSrc, RelativeLayout invitedTeamLayout,
      TextView ownUse, TextView ownUseHint, LinearLayout ownUseLayout, ImageView ownUseSrc,
      QMUIRoundButton roundRedButton, QMUITopBarLayout topBar) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreTeamTopView = addMoreTeamTopView;
    this.addTeam = addTeam;
    this.addTeamHint = addTeamHint;
    this.addTeamLayout = addTeamLayout;
    this.addTeamSrc = addTeamSrc;
    this.creatTeam = creatTeam;
    this.creatTeamHint = creatTeamHint;
    this.createTeamLayout = createTeamLayout;
    this.createTeamSrc = createTeamSrc;
    this.invitedTeamLayout = invitedTeamLayout;
    this.ownUse = ownUse;
    this.ownUseHint = ownUseHint;
    this.ownUseLayout = ownUseLayout;
    this.ownUseSrc = ownUseSrc;
    this.roundRedButton = roundRedButton;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_select_team into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivitySelectTeamBinding>inflateInternal(inflater, R.layout.activity_select_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the next overload then inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root comes back detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivitySelectTeamBinding>inflateInternal(inflater, R.layout.activity_select_team, null, false, component);
  }

  public static ActivitySelectTeamBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view by R.layout.activity_select_team; the
    // cast narrows its general result to this type.
    return (ActivitySelectTeamBinding)bind(component, view, R.layout.activity_select_team);
  }
}
