/*
 * Declares typed public references to the views of the fragment_msg layout, plus static entry
 * points that produce a binding for it. The inflate overloads either inflate R.layout.fragment_msg
 * through ViewDataBinding.inflateInternal or fill in DataBindingUtil's default component and
 * delegate. The bind overloads wrap a view that was already inflated. Each field is final and is
 * set once in the protected constructor, which receives the views already cast by the concrete
 * subclass.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDb;

  @NonNull
  public final ImageView ivDk;

  @NonNull
  public final ImageView ivRl;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final LinearLayout llDk;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llRl;

  /**
   * Filled from the view whose id is mestedscrollview; the spelling is kept as it stands.
   */
  @NonNull
  public final NestedScrollView mestedscrollview;

  @NonNull
  public final RecyclerView myListView;

  @NonNull
  public final LinearLayout qlSearch;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView secretChatImage;

  @NonNull
  public final TextView secretTips;

  @NonNull
  public final ImageView topAddImage;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvDb;

  @NonNull
  public final TextView tvDk;

  @NonNull
  public final TextView tvRl;

  @NonNull
  public final TextView tvXxlb;

  /**
   * Takes 21 views after the local field count. Several of them share a type, so two swapped
   * arguments would still compile but would point fields at the wrong views.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDb, ImageView ivDk, ImageView ivRl, LinearLayout llDb, LinearLayout llDk,
      LinearLayout llModule, LinearLayout llRl, NestedScrollView mestedscrollview,
      RecyclerView myListView, LinearLayout qlSearch, EditText searchEditText,
      ImageView searchImage, ImageView secretChatImage, TextView secretTips, ImageView topAddImage,
      TextView topTextView, RelativeLayout topbar, TextView tvDb, TextView tvDk, TextView tvRl,
      TextView tvXxlb) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentMsgBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDb = ivDb;
    this.ivDk = ivDk;
    this.ivRl = ivRl;
    this.llDb = llDb;
    this.llDk = llDk;
    this.llModule = llModule;
    this.llRl = llRl;
    this.mestedscrollview = mestedscrollview;
    this.myListView = myListView;
    this.qlSearch = qlSearch;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
    this.secretChatImage = secretChatImage;
    this.secretTips = secretTips;
    this.topAddImage = topAddImage;
    this.topTextView = topTextView;
    this.topbar = topbar;
    this.tvDb = tvDb;
    this.tvDk = tvDk;
    this.tvRl = tvRl;
    this.tvXxlb = tvXxlb;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies to this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_msg; the default component is filled in
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build, and the cast relies on that class
    // extending FragmentMsgBinding.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
