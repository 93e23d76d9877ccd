/*
 * Exposes typed, final references to the views of the activity_scretch layout: an AdMob AdView, a
 * ScratchCardLayout, a VideoView, a Toolbar, two ScaleTextViews, plain TextViews, ImageViews and
 * their layout containers. Instances come only from the static inflate and bind factories, which
 * load or attach R.layout.activity_scretch. Those factories hand the views to the protected
 * constructor, where each field is set once, so a binding stays tied to the single view tree it
 * was made from. Behaviour such as loading ads or reacting to scratching lives in whatever code
 * holds the binding, not here.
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

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Holds no state besides the view fields and what ViewDataBinding keeps; it declares no layout
 * variables.
 */
public abstract class ActivityScretchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  /**
   * A ScratchCardLayout from the scratchcardlayout library; listeners and reveal handling are
   * attached by the owner of the binding, not set here.
   */
  @NonNull
  public final ScratchCardLayout scretchcard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCoins and tvRs are ScaleTextView from the htextview library rather than plain TextView, so
   * code that updates them can use that library's animated text calls.
   */
  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ScaleTextView tvRs;

  @NonNull
  public final TextView tvTime;

  /**
   * A VideoView whose video source and playback are left entirely to the caller.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Views arrive in the same order as the fields are declared; six parameters are ImageViews, so
   * swapping two of them still compiles but binds each field to the wrong view.
   */
  protected ActivityScretchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter, ImageView imgback,
      RelativeLayout lytOwnAds, RelativeLayout lytOwnInter, LinearLayout lytscore,
      ScratchCardLayout scretchcard, Toolbar toolbar, ScaleTextView tvCoins, TextView tvNumber,
      ScaleTextView tvRs, TextView tvTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.imgback = imgback;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.scretchcard = scretchcard;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvNumber = tvNumber;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityScretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scretch and casts the resulting binding to this
    // class.
    return ViewDataBinding.<ActivityScretchBinding>inflateInternal(inflater, R.layout.activity_scretch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScretchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScretchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityScretchBinding>inflateInternal(inflater, R.layout.activity_scretch, null, false, component);
  }

  public static ActivityScretchBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated from activity_scretch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScretchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that view's tree belongs to activity_scretch before
    // building the binding.
    return (ActivityScretchBinding)bind(component, view, R.layout.activity_scretch);
  }
}
