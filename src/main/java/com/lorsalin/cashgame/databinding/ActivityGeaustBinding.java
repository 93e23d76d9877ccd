/*
 * Exposes the views of the activity_geaust layout as public final fields and provides static
 * factories that inflate or bind it. The layout holds a spinning wheel with its ring and spin
 * button, seven bulb images, a confetti view, score texts, and ad and video views. Each short
 * factory passes the default component to a deprecated overload, which calls ViewDataBinding with
 * R.layout.activity_geaust and casts the result. A concrete subclass fills the fields through the
 * protected constructor.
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
 * Each factory cast relies on the binding made for R.layout.activity_geaust being a subclass of
 * this type.
 */
public abstract class ActivityGeaustBinding extends ViewDataBinding {
    public final AdView adView;

    public final LinearLayout bannerContainer;

    public final ImageView btnClose;

    public final ImageView btnVolume;

    public final ImageView btnspin;

    public final ImageView imgCloseInter;

    public final ImageView imgOwnAd;

    public final ImageView imgOwnInter;

    /**
     * imgbulb through imgbulb6 make seven bulb views, each exposed separately rather than as an
     * array.
     */
    public final ImageView imgbulb;

    public final ImageView imgbulb1;

    public final ImageView imgbulb2;

    public final ImageView imgbulb3;

    public final ImageView imgbulb4;

    public final ImageView imgbulb5;

    public final ImageView imgbulb6;

    public final RelativeLayout lytOwnAds;

    public final RelativeLayout lytOwnInter;

    public final LinearLayout lytscore;

    /**
     * The spinner ring is a separate image view from the wheel itself.
     */
    public final ImageView spinnerRing;

    public final Toolbar toolbar;

    public final ScaleTextView tvCoins;

    public final ScaleTextView tvRs;

    public final TextView tvSpin;

    public final TextView tvTime;

    public final VideoView videoView;

    /**
     * Confetti view from the konfetti library in this layout.
     */
    public final KonfettiView viewKonfetti;

    /**
     * The wheel is the app's own SpinningWheelView, so this binding depends on that class.
     */
    public final SpinningWheelView wheel;

    /**
     * The arguments are positional and fifteen of them are ImageViews. A subclass that passes two
     * of them in swapped order still compiles but binds the wrong views.
     */
    protected ActivityGeaustBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
            ImageView btnspin, ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
            ImageView imgbulb, ImageView imgbulb1, ImageView imgbulb2, ImageView imgbulb3,
            ImageView imgbulb4, ImageView imgbulb5, ImageView imgbulb6, RelativeLayout lytOwnAds,
            RelativeLayout lytOwnInter, LinearLayout lytscore, ImageView spinnerRing,
            Toolbar toolbar, ScaleTextView tvCoins, ScaleTextView tvRs, TextView tvSpin,
            TextView tvTime, VideoView videoView, KonfettiView viewKonfetti, SpinningWheelView wheel) {
        // The base class receives the component, the root and the count of observed fields before
        // the views are stored.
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

  @NonNull
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the tree unattached, without parent layout
    // params.
    return (ActivityGeaustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_geaust, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice while using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityGeaustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the tree is added to root before the binding is returned.
    return (ActivityGeaustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_geaust, root, attachToRoot, bindingComponent);
  }

  public static ActivityGeaustBinding bind(@NonNull View view) {
    // For a view already inflated from activity_geaust.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeaustBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the base class build the binding that matches this layout.
    return (ActivityGeaustBinding)bind(bindingComponent, view, R.layout.activity_geaust);
  }
}
