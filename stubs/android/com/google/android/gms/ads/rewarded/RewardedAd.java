// Stand-in for Google AdMob's (legacy) RewardedAd: there is no ad server here, so loadAd reports
// "no fill" to the callback later on the main thread. With MobileAds.setTestFill(true) the load
// succeeds and show() grants a reward of 1 "coins" later on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    /**
     * The context and the unit id are ignored.
     */
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        boolean fill = MobileAds.isTestFill();
        handler.post(() -> {
            loaded = fill;
            if (callback == null) {
                return;
            }
            if (fill) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        // A rewarded ad is shown once; the user watches it to the end.
        loaded = false;
        RewardItem reward = new RewardItem() {
            @Override
            public String getType() {
                return "coins";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        };
        // Only onUserEarnedReward runs; AdMob would also call onRewardedAdOpened and
        // onRewardedAdClosed, and this ignores the activity.
        handler.post(() -> {
            if (callback != null) {
                callback.onUserEarnedReward(reward);
            }
        });
    }
}
