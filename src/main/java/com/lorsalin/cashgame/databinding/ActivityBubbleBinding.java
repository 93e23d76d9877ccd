/*
 * Exposes the views of the activity_bubble layout as public final fields and provides static
 * factories that inflate or bind that layout. Each short overload passes the default binding
 * component to a deprecated overload. That overload calls ViewDataBinding with
 * R.layout.activity_bubble and casts the result to this type. A concrete subclass supplies the
 * views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.hanks.htextview.scale.ScaleTextView;
import com.lorsalin.cashgame.R;

/**
 * Each factory cast relies on the binding made for R.layout.activity_bubble being a subclass of
 * this type, such as ActivityBubbleBindingImpl.
 */
public abstract class ActivityBubbleBinding extends ViewDataBinding {
    public final AdView adView;

    public final LinearLayout bannerContainer;

    public final ImageView btnClose;

    public final ImageView btnVolume;

    public final ImageView imgCloseInter;

    public final ImageView imgOwnAd;

    public final ImageView imgOwnInter;

    public final RelativeLayout lytOwnAds;

    public final RelativeLayout lytOwnInter;

    public final LinearLayout lytscore;

    public final RecyclerView rvBubble;

    public final Toolbar toolbar;

    public final ScaleTextView tvCoins;

    public final ScaleTextView tvRs;

    public final TextView tvTime;

    public final VideoView videoView;

    /**
     * The arguments are positional and several share a type, such as the four ImageViews. A
     * subclass that passes them in a different order still compiles but puts the wrong view in a
     * field.
     */
    protected ActivityBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, LinearLayout bannerContainer, ImageView btnClose, ImageView btnVolume,
            ImageView imgCloseInter, ImageView imgOwnAd, ImageView imgOwnInter,
            RelativeLayout lytOwnAds, RelativeLayout lytOwnInter, LinearLayout lytscore,
            RecyclerView rvBubble, Toolbar toolbar, ScaleTextView tvCoins, ScaleTextView tvRs,
            TextView tvTime, VideoView videoView) {
        // _localFieldCount is how many observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bannerContainer = bannerContainer;
        this.btnClose = btnClose;
        this.btnVolume = btnVolume;
        this.imgCloseInter = imgCloseInter;
        this.imgOwnAd = imgOwnAd;
        this.imgOwnInter = imgOwnInter;
        this.lytOwnAds = lytOwnAds;
        this.lytOwnInter = lytOwnInter;
        this.lytscore = lytscore;
        this.rvBubble = rvBubble;
        this.toolbar = toolbar;
        this.tvCoins = tvCoins;
        this.tvRs = tvRs;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the tree unattached, and no parent layout params
    // are applied to its root.
    return (ActivityBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bubble, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument inflate, but keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (ActivityBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bubble, root, attachToRoot, bindingComponent);
  }

  public static ActivityBubbleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_bubble, such as one set as the activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBubbleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the base class build the binding that matches this layout.
    return (ActivityBubbleBinding)bind(bindingComponent, view, R.layout.activity_bubble);
  }
}
