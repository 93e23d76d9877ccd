/*
 * Holds typed, non-null references to the views of the activity_spinner24hour layout, among them a
 * RecyclerView, a SpinningWheelView and a KonfettiView. It also provides static factories that
 * create a binding for that layout. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one in its final field. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_spinner24hour. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.lorsalin.cashgame.R;
import com.lorsalin.cashgame.spinner.SpinningWheelView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract: views reach the fields only through a subclass's constructor call, so every final
 * field is set once, there.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySpinner24hourBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnspin;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final LinearLayout lyt1;

  @NonNull
  public final RelativeLayout lyt2;

  @NonNull
  public final LinearLayout lytMyNum;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final ImageView spinnerRing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBettedNum;

  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final TextView tvParticaptipon1;

  @NonNull
  public final TextView tvParticaptipon2;

  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SpinningWheelView wheel;

  /**
   * Forwards _localFieldCount to ViewDataBinding as the count of observed fields. Each view is
   * stored unchecked in the field of the same name. A subclass must pass the views in exactly this
   * order, because same-typed arguments such as tv1 to tv4 would otherwise be swapped without any
   * error.
   */
  protected ActivitySpinner24hourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, LinearLayout bannerContainer, ImageView btnspin,
      ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter, LinearLayout lyt1,
      RelativeLayout lyt2, LinearLayout lytMyNum, RelativeLayout lytOwnInter, LinearLayout lytscore,
      RecyclerView rvNumbers, ImageView spinnerRing, Toolbar toolbar, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tvBettedNum, ScaleTextView tvCoins,
      TextView tvParticaptipon1, TextView tvParticaptipon2, KonfettiView viewKonfetti,
      SpinningWheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnspin = btnspin;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.lytMyNum = lytMyNum;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.rvNumbers = rvNumbers;
    this.spinnerRing = spinnerRing;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBettedNum = tvBettedNum;
    this.tvCoins = tvCoins;
    this.tvParticaptipon1 = tvParticaptipon1;
    this.tvParticaptipon2 = tvParticaptipon2;
    this.viewKonfetti = viewKonfetti;
    this.wheel = wheel;
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySpinner24hourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the one-argument overload, also with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinner24hourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpinner24hourBinding>inflateInternal(inflater, R.layout.activity_spinner24hour, null, false, component);
  }

  /**
   * root gives the inflated view its layout parameters and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ActivitySpinner24hourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinner24hourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpinner24hourBinding>inflateInternal(inflater, R.layout.activity_spinner24hour, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_spinner24hour, using the default component.
   */
  @NonNull
  public static ActivitySpinner24hourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding.bind build the binding for that layout; the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ActivitySpinner24hourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpinner24hourBinding)bind(component, view, R.layout.activity_spinner24hour);
  }
}
