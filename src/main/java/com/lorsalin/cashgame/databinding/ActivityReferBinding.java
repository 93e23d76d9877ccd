/*
 * Holds typed, final references to the views of the activity_refer layout, so callers reach them
 * without findViewById lookups. Callers get an instance from one of the static inflate methods,
 * which inflate R.layout.activity_refer, or from bind, which attaches to a view tree that is
 * already inflated. Each short overload supplies DataBindingUtil's default component and forwards
 * to the deprecated overload that takes an explicit component. A subclass passes the views to the
 * protected constructor, which stores each one once.
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalin.cashgame.R;

/**
 * Abstract because ViewDataBinding leaves methods such as executeBindings to a subclass; code
 * outside obtains instances only through the static factories below.
 */
public abstract class ActivityReferBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final LinearLayout lytCode;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite its text-like name, tv1 is typed as a LinearLayout, so TextView calls such as setText
   * cannot be made on it without a cast.
   */
  @NonNull
  public final LinearLayout tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvtext;

  /**
   * Stores each view in the final field of the same name; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseInter, ImageView imgOwnInter, LinearLayout lytCode,
      RelativeLayout lytOwnInter, Toolbar toolbar, LinearLayout tv1, TextView tv2,
      TextView tvCode, TextView tvCopy, TextView tvtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseInter = imgCloseInter;
    this.imgOwnInter = imgOwnInter;
    this.lytCode = lytCode;
    this.lytOwnInter = lytOwnInter;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvtext = tvtext;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root inflates it with no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_refer through DataBindingUtil and returns the
    // binding for its root, typed as this class.
    return ViewDataBinding.<ActivityReferBinding>inflateInternal(inflater, R.layout.activity_refer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller must add it, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityReferBinding>inflateInternal(inflater, R.layout.activity_refer, null, false, component);
  }

  public static ActivityReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind(Object, View, int) builds or finds the binding for view using the
    // layout id, so view should be the root of an inflated activity_refer tree.
    return (ActivityReferBinding)bind(component, view, R.layout.activity_refer);
  }
}
