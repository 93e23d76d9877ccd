// Stand-in for Google AdMob's (legacy) RewardedAdLoadCallback: told later on the main thread
// whether a RewardedAd loaded; both callbacks do nothing by default.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
