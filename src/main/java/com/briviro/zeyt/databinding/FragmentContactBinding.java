/*
 * Exposes the views of the fragment_contact layout as final fields: a LetterListView, a
 * RecyclerView, an add ImageView, a title TextView and a MainTopUserImage. Static inflate and bind
 * factories go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.fragment_contact, and the overloads without a component pass DataBindingUtil's default
 * one. A concrete subclass fills the fields from the inflated tree.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviro.zeyt.R;
import com.briviro.zeyt.ui.business.MainTopUserImage;
import com.briviro.zeyt.widget.LetterListView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * LetterListView and MainTopUserImage are app view classes, so the layout must declare them
   * under these exact types for the subclass casts to succeed.
   */
  @NonNull
  public final LetterListView letterListView;

  @NonNull
  public final RecyclerView myListView;

  @NonNull
  public final ImageView topAddImage;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final MainTopUserImage userHead;

  /**
   * Any subclass must pass the five views in this parameter order; same-typed swaps are not
   * possible here, since each parameter has a different type.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterListView letterListView, RecyclerView myListView, ImageView topAddImage,
      TextView topTextView, MainTopUserImage userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterListView = letterListView;
    this.myListView = myListView;
    this.topAddImage = topAddImage;
    this.topTextView = topTextView;
    this.userHead = userHead;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, for the caller to add.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for R.layout.fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
