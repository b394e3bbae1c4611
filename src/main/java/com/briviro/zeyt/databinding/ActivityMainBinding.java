/*
 * Abstract binding for the activity_main layout. It exposes five final views: a MainBottomLayout,
 * a DrawerLayout, a MainDrawerMeView, a plain View and a NoScrollViewPager. The constructor sets
 * each once. The inflate and bind overloads route to ViewDataBinding with R.layout.activity_main,
 * using DataBindingUtil's default component when none is passed.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.MainDrawerMeView;
import com.briviro.zeyt.widget.MainBottomLayout;
import com.briviro.zeyt.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MainBottomLayout bottomLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainDrawerMeView mainDrawerMeView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View myCenterTab;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Parameters are positional, so their order must match the casts the concrete subclass passes to
   * super.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBottomLayout bottomLayout, DrawerLayout drawerLayout, MainDrawerMeView mainDrawerMeView,
      View myCenterTab, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.mainDrawerMeView = mainDrawerMeView;
    this.myCenterTab = myCenterTab;
    this.pager = pager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root is used
    // during inflation.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
