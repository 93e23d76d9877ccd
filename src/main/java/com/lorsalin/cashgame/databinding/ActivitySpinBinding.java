/*
 * Declares typed, non-null references to the views of the activity_spin layout, along with static
 * factories that produce a binding for it. The fields are assigned once in the constructor, which
 * a concrete subclass calls after it locates each view. Callers then reach the views through these
 * fields rather than looking them up. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_spin. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorsalin.cashgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.spinner.SpinningWheelView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract because it never finds views itself. A subclass must pass every view into the
 * constructor, so each field is set before the binding is handed out.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySpinBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final ImageView btnspin;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final ImageView imgbulb;

  @NonNull
  public final ImageView imgbulb1;

  @NonNull
  public final ImageView imgbulb2;

  @NonNull
  public final ImageView imgbulb3;

  @NonNull
  public final ImageView imgbulb4;

  @NonNull
  public final ImageView imgbulb5;

  @NonNull
  public final ImageView imgbulb6;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  @NonNull
  public final ImageView spinnerRing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvSpin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SpinningWheelView wheel;

  /**
   * Forwards _localFieldCount to ViewDataBinding as the number of observable fields it tracks.
   * Each view argument is stored unchecked in the field of the same name, so a subclass must keep
   * this parameter order.
   */
  protected ActivitySpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView btnspin, ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
      ImageView imgbulb, ImageView imgbulb1, ImageView imgbulb2, ImageView imgbulb3,
      ImageView imgbulb4, ImageView imgbulb5, ImageView imgbulb6, RelativeLayout lytOwnAds,
      RelativeLayout lytOwnInter, LinearLayout lytscore, ImageView spinnerRing, Toolbar toolbar,
      ScaleTextView tvCoins, ScaleTextView tvRs, TextView tvSpin, TextView tvTime,
      VideoView videoView, KonfettiView viewKonfetti, SpinningWheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.btnspin = btnspin;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.imgbulb = imgbulb;
    this.imgbulb1 = imgbulb1;
    this.imgbulb2 = imgbulb2;
    this.imgbulb3 = imgbulb3;
    this.imgbulb4 = imgbulb4;
    this.imgbulb5 = imgbulb5;
    this.imgbulb6 = imgbulb6;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.spinnerRing = spinnerRing;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvSpin = tvSpin;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.viewKonfetti = viewKonfetti;
    this.wheel = wheel;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root itself,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; it also passes a null root and false, like the
   * one-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpinBinding>inflateInternal(inflater, R.layout.activity_spin, null, false, component);
  }

  /**
   * root supplies layout parameters to the inflated view. When attachToRoot is true, root also
   * receives the view as a child.
   */
  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpinBinding>inflateInternal(inflater, R.layout.activity_spin, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated and must be the root of activity_spin, using the default
   * component.
   */
  @NonNull
  public static ActivitySpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpinBinding)bind(component, view, R.layout.activity_spin);
  }
}
