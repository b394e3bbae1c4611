/*
 * Holds direct references to the nine id-bearing views of the secret_keyd_view layout: three
 * images, a text view, three relative layouts, a progress bar and a round button. inflate builds
 * the tree from that layout, while bind wraps a tree that is already inflated. In both cases
 * ViewDataBinding creates the concrete subclass, which passes each view into the protected
 * constructor. Callers then use the public final fields directly instead of calling findViewById.
 */
package com.briviro.zeyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.briviro.zeyt.R;

public abstract class SecretKeydViewBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the mapped array in the implementing class; like every field here it is
   * fixed after construction.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView firstBImage;

  @NonNull
  public final ImageView hintImageView;

  @NonNull
  public final AppCompatTextView keyTextView;

  /**
   * Comes from slot 1, the first slot after the root LinearLayout at slot 0.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final QMUIProgressBar rectProgressBar;

  @NonNull
  public final RelativeLayout secretKeydFirst;

  @NonNull
  public final RelativeLayout secretKeydOther;

  @NonNull
  public final QMUIRoundButton startDownloading;

  /**
   * The implementing class passes 0 as _localFieldCount, so the base class tracks no observed
   * fields. Parameters follow the alphabetical order of the field names, and the subclass's casts
   * must follow the same order.
   */
  protected SecretKeydViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView firstBImage, ImageView hintImageView,
      AppCompatTextView keyTextView, RelativeLayout parentLayout, QMUIProgressBar rectProgressBar,
      RelativeLayout secretKeydFirst, RelativeLayout secretKeydOther,
      QMUIRoundButton startDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.firstBImage = firstBImage;
    this.hintImageView = hintImageView;
    this.keyTextView = keyTextView;
    this.parentLayout = parentLayout;
    this.rectProgressBar = rectProgressBar;
    this.secretKeydFirst = secretKeydFirst;
    this.secretKeydOther = secretKeydOther;
    this.startDownloading = startDownloading;
  }

  @NonNull
  public static SecretKeydViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretKeydViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<SecretKeydViewBinding>inflateInternal(inflater, R.layout.secret_keyd_view, root, attachToRoot, component);
  }

  @NonNull
  public static SecretKeydViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component; the result has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static SecretKeydViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout params.
    return ViewDataBinding.<SecretKeydViewBinding>inflateInternal(inflater, R.layout.secret_keyd_view, null, false, component);
  }

  public static SecretKeydViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from secret_keyd_view without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of 
  * type DataBindingComponent.
  */
  @Deprecated
  public static SecretKeydViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which subclass to build; the cast narrows its general
    // return type.
    return (SecretKeydViewBinding)bind(component, view, R.layout.secret_keyd_view);
  }
}
