/*
 * Holds typed, final references to the views of the activity_sloat_machine layout: nine
 * ViewFlipper reels, 43 ImageViews, two ScaleTextViews, a TextView, a VideoView, an AdMob AdView,
 * a Toolbar and their layout containers. Game code can drive these views directly through the
 * fields. Instances come only from the static inflate and bind factories, which load or attach
 * R.layout.activity_sloat_machine and hand the views to the protected constructor in field order.
 * Each field is assigned once there, so a binding belongs to the single view tree it was made
 * from.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.lorsalin.cashgame.R;

/**
 * Declares no layout variables; all of its state is the view fields plus what ViewDataBinding
 * keeps.
 */
public abstract class ActivitySloatMachineBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnVolume;

  /**
   * coffeeMaker11 through coffeeMaker33 are nine separate ImageView fields whose two digits each
   * run 1 to 3; the class keeps no array of them, so code that treats them as a group must name
   * all nine.
   */
  @NonNull
  public final ImageView coffeeMaker11;

  @NonNull
  public final ImageView coffeeMaker12;

  @NonNull
  public final ImageView coffeeMaker13;

  @NonNull
  public final ImageView coffeeMaker21;

  @NonNull
  public final ImageView coffeeMaker22;

  @NonNull
  public final ImageView coffeeMaker23;

  @NonNull
  public final ImageView coffeeMaker31;

  @NonNull
  public final ImageView coffeeMaker32;

  @NonNull
  public final ImageView coffeeMaker33;

  /**
   * The diamond fields use a different suffix scheme from the other image groups: a digit 1 to 3
   * followed by nothing, x or xx, which still gives nine views.
   */
  @NonNull
  public final ImageView diamond1;

  @NonNull
  public final ImageView diamond1x;

  @NonNull
  public final ImageView diamond1xx;

  @NonNull
  public final ImageView diamond2;

  @NonNull
  public final ImageView diamond2x;

  @NonNull
  public final ImageView diamond2xx;

  @NonNull
  public final ImageView diamond3;

  @NonNull
  public final ImageView diamond3x;

  @NonNull
  public final ImageView diamond3xx;

  /**
   * Like the coffeeMaker group, these are nine ImageViews with two-digit suffixes; renaming an id
   * in the layout renames the field and breaks callers that use the old name.
   */
  @NonNull
  public final ImageView espressoMachine11;

  @NonNull
  public final ImageView espressoMachine12;

  @NonNull
  public final ImageView espressoMachine13;

  @NonNull
  public final ImageView espressoMachine21;

  @NonNull
  public final ImageView espressoMachine22;

  @NonNull
  public final ImageView espressoMachine23;

  @NonNull
  public final ImageView espressoMachine31;

  @NonNull
  public final ImageView espressoMachine32;

  @NonNull
  public final ImageView espressoMachine33;

  @NonNull
  public final ImageView imgCloseInter;

  @NonNull
  public final ImageView imgOwnAd;

  @NonNull
  public final ImageView imgOwnInter;

  @NonNull
  public final RelativeLayout lytOwnAds;

  @NonNull
  public final RelativeLayout lytOwnInter;

  @NonNull
  public final LinearLayout lytscore;

  /**
   * play is an ImageView, not a Button, and this class sets no click listener on it, so the owner
   * of the binding has to attach one.
   */
  @NonNull
  public final ImageView play;

  /**
   * A ViewFlipper shows one child at a time. The children each reel holds come from the layout,
   * and this class neither adds children nor starts flipping.
   */
  @NonNull
  public final ViewFlipper reel11;

  @NonNull
  public final ViewFlipper reel12;

  @NonNull
  public final ViewFlipper reel13;

  /**
   * reel21 through reel33 follow the same two-digit naming as reel11 to reel13, giving nine
   * independent reels with no shared container field.
   */
  @NonNull
  public final ViewFlipper reel21;

  @NonNull
  public final ViewFlipper reel22;

  @NonNull
  public final ViewFlipper reel23;

  @NonNull
  public final ViewFlipper reel31;

  @NonNull
  public final ViewFlipper reel32;

  @NonNull
  public final ViewFlipper reel33;

  /**
   * A plain ImageView that this class only stores; its image comes from the layout or the calling
   * code.
   */
  @NonNull
  public final ImageView sloatMachine;

  /**
   * The teaPot fields are the fourth nine-view image group and share the two-digit suffixes used
   * by coffeeMaker and espressoMachine.
   */
  @NonNull
  public final ImageView teaPot11;

  @NonNull
  public final ImageView teaPot12;

  @NonNull
  public final ImageView teaPot13;

  @NonNull
  public final ImageView teaPot21;

  @NonNull
  public final ImageView teaPot22;

  @NonNull
  public final ImageView teaPot23;

  @NonNull
  public final ImageView teaPot31;

  @NonNull
  public final ImageView teaPot32;

  @NonNull
  public final ImageView teaPot33;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCoins and tvRs are ScaleTextView from the htextview library, typed the same way as in
   * ActivityScretchBinding, so shared code can update the coin texts on both screens.
   */
  @NonNull
  public final ScaleTextView tvCoins;

  @NonNull
  public final ScaleTextView tvRs;

  /**
   * A plain TextView, unlike the two ScaleTextView fields above it.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Compared with ActivityScretchBinding, this class has no tvNumber or imgback field, while its
   * ad, video, toolbar and score fields share the same names and types.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Sixty-two view parameters follow the three base arguments, in the same order as the fields are
   * declared. Because 43 of them are ImageViews and 9 are ViewFlippers, swapping two of the same
   * type compiles without error but binds each field to the wrong view.
   */
  protected ActivitySloatMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
      ImageView coffeeMaker11, ImageView coffeeMaker12, ImageView coffeeMaker13,
      ImageView coffeeMaker21, ImageView coffeeMaker22, ImageView coffeeMaker23,
      ImageView coffeeMaker31, ImageView coffeeMaker32, ImageView coffeeMaker33,
      ImageView diamond1, ImageView diamond1x, ImageView diamond1xx, ImageView diamond2,
      ImageView diamond2x, ImageView diamond2xx, ImageView diamond3, ImageView diamond3x,
      ImageView diamond3xx, ImageView espressoMachine11, ImageView espressoMachine12,
      ImageView espressoMachine13, ImageView espressoMachine21, ImageView espressoMachine22,
      ImageView espressoMachine23, ImageView espressoMachine31, ImageView espressoMachine32,
      ImageView espressoMachine33, ImageView imgCloseInter, ImageView imgOwnAd,
      ImageView imgOwnInter, RelativeLayout lytOwnAds, RelativeLayout lytOwnInter,
      LinearLayout lytscore, ImageView play, ViewFlipper reel11, ViewFlipper reel12,
      ViewFlipper reel13, ViewFlipper reel21, ViewFlipper reel22, ViewFlipper reel23,
      ViewFlipper reel31, ViewFlipper reel32, ViewFlipper reel33, ImageView sloatMachine,
      ImageView teaPot11, ImageView teaPot12, ImageView teaPot13, ImageView teaPot21,
      ImageView teaPot22, ImageView teaPot23, ImageView teaPot31, ImageView teaPot32,
      ImageView teaPot33, Toolbar toolbar, ScaleTextView tvCoins, ScaleTextView tvRs,
      TextView tvTime, VideoView videoView) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnClose = btnClose;
    this.btnVolume = btnVolume;
    this.coffeeMaker11 = coffeeMaker11;
    this.coffeeMaker12 = coffeeMaker12;
    this.coffeeMaker13 = coffeeMaker13;
    this.coffeeMaker21 = coffeeMaker21;
    this.coffeeMaker22 = coffeeMaker22;
    this.coffeeMaker23 = coffeeMaker23;
    this.coffeeMaker31 = coffeeMaker31;
    this.coffeeMaker32 = coffeeMaker32;
    this.coffeeMaker33 = coffeeMaker33;
    this.diamond1 = diamond1;
    this.diamond1x = diamond1x;
    this.diamond1xx = diamond1xx;
    this.diamond2 = diamond2;
    this.diamond2x = diamond2x;
    this.diamond2xx = diamond2xx;
    this.diamond3 = diamond3;
    this.diamond3x = diamond3x;
    this.diamond3xx = diamond3xx;
    this.espressoMachine11 = espressoMachine11;
    this.espressoMachine12 = espressoMachine12;
    this.espressoMachine13 = espressoMachine13;
    this.espressoMachine21 = espressoMachine21;
    this.espressoMachine22 = espressoMachine22;
    this.espressoMachine23 = espressoMachine23;
    this.espressoMachine31 = espressoMachine31;
    this.espressoMachine32 = espressoMachine32;
    this.espressoMachine33 = espressoMachine33;
    this.imgCloseInter = imgCloseInter;
    this.imgOwnAd = imgOwnAd;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnAds = lytOwnAds;
    this.lytOwnInter = lytOwnInter;
    this.lytscore = lytscore;
    this.play = play;
    this.reel11 = reel11;
    this.reel12 = reel12;
    this.reel13 = reel13;
    this.reel21 = reel21;
    this.reel22 = reel22;
    this.reel23 = reel23;
    this.reel31 = reel31;
    this.reel32 = reel32;
    this.reel33 = reel33;
    this.sloatMachine = sloatMachine;
    this.teaPot11 = teaPot11;
    this.teaPot12 = teaPot12;
    this.teaPot13 = teaPot13;
    this.teaPot21 = teaPot21;
    this.teaPot22 = teaPot22;
    this.teaPot23 = teaPot23;
    this.teaPot31 = teaPot31;
    this.teaPot32 = teaPot32;
    this.teaPot33 = teaPot33;
    this.toolbar = toolbar;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sloat_machine and casts the resulting binding to
    // this class.
    return ViewDataBinding.<ActivitySloatMachineBinding>inflateInternal(inflater, R.layout.activity_sloat_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the root comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySloatMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySloatMachineBinding>inflateInternal(inflater, R.layout.activity_sloat_machine, null, false, component);
  }

  public static ActivitySloatMachineBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_sloat_machine, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySloatMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding match view to activity_sloat_machine before it
    // builds or returns the binding.
    return (ActivitySloatMachineBinding)bind(component, view, R.layout.activity_sloat_machine);
  }
}
