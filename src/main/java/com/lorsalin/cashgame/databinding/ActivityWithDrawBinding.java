/*
 * Holds typed references to the views of R.layout.activity_with_draw and offers static ways to
 * create them. The inflate overloads build a new view tree, and bind wraps a tree that is already
 * inflated. Each path ends in ViewDataBinding, which creates the concrete subclass and passes the
 * found views to the protected constructor. Only the four-argument inflate, the two-argument
 * inflate and the two-argument bind do real work. The shorter overloads add the default binding
 * component and call them.
 */
package com.lorsalin.cashgame.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lorsalin.cashgame.R;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor, so a reference read from the
   * binding stays the same for its whole life.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView btnsubmit;

  @NonNull
  public final ImageView chkbank;

  @NonNull
  public final ImageView chkpaypal;

  @NonNull
  public final ImageView chkpaytm;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final ImageView imgbank;

  @NonNull
  public final ImageView imgpaypal;

  @NonNull
  public final ImageView imgpaytm;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  @NonNull
  public final LinearLayout lytselect;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNocoins;

  @NonNull
  public final TextView tvRs;

  /**
   * The views come in order sorted by field name, not by their place in the layout. A subclass
   * must keep this order. Swapping two ImageViews, such as chkbank and chkpaypal, would compile
   * and run, but each field would then point at the other view.
   */
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, TextView btnsubmit, ImageView chkbank,
      ImageView chkpaypal, ImageView chkpaytm, EditText etDetails, ImageView imgCloseInter,
      ImageView imgOwnAd, ImageView imgOwnInter, ImageView imgbank, ImageView imgpaypal,
      ImageView imgpaytm, RelativeLayout lytOwnInter, LinearLayout lytscore, LinearLayout lytselect,
      RelativeLayout toolbar, TextView tvCoins, TextView tvNocoins, TextView tvRs) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnsubmit = btnsubmit;
    this.chkbank = chkbank;
    this.chkpaypal = chkpaypal;
    this.chkpaytm = chkpaytm;
    this.etDetails = etDetails;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.imgbank = imgbank;
    this.imgpaypal = imgpaypal;
    this.imgpaytm = imgpaytm;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.lytselect = lytselect;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvNocoins = tvNocoins;
    this.tvRs = tvRs;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for its root view.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  public static ActivityWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_with_draw layout; a view from another
    // layout produces some other binding type.
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}
