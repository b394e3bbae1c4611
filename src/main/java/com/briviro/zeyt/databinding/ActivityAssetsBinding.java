/*
 * Abstract binding for the activity_assets layout. It exposes two views, a LinearLayout and an
 * XRecyclerView, as final fields set once by the constructor. Every inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.activity_assets. When no component is passed,
 * DataBindingUtil's default component is used, and the data binding library supplies the concrete
 * binding instance.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviro.zeyt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityAssetsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final XRecyclerView myListView;

  /**
   * Parameters are positional, so their order must match the casts the subclass passes to super.
   */
  protected ActivityAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, XRecyclerView myListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.myListView = myListView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root is still
    // used when inflating but the view is not added.
    return ViewDataBinding.<ActivityAssetsBinding>inflateInternal(inflater, R.layout.activity_assets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAssetsBinding>inflateInternal(inflater, R.layout.activity_assets, null, false, component);
  }

  public static ActivityAssetsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_assets layout.
    return (ActivityAssetsBinding)bind(component, view, R.layout.activity_assets);
  }
}
