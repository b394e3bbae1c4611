package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.briviro.zeyt.R;
import com.briviro.zeyt.widget.MySearchOtherView;

/**
 * Holds the views of R.layout.activit_search_add that carry an id, so callers reach them without
 * findViewById.
 */
public abstract class ActivitSearchAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myListView;

  @NonNull
  public final MySearchOtherView mySearchOtherView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters come in field-name order, not layout order, and each one is stored as given.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivitSearchAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myListView, MySearchOtherView mySearchOtherView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myListView = myListView;
    this.mySearchOtherView = mySearchOtherView;
    this.topBar = topBar;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivitSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivitSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitSearchAddBinding>inflateInternal(inflater, R.layout.activit_search_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @NonNull
  @Deprecated
  public static ActivitSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitSearchAddBinding>inflateInternal(inflater, R.layout.activit_search_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated activit_search_add layout.
   */
  public static ActivitSearchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Please pass in an instance of DataBindingComponent and it will be handled.
   */
  @Deprecated
  public static ActivitSearchAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitSearchAddBinding)bind(component, view, R.layout.activit_search_add);
  }
}
