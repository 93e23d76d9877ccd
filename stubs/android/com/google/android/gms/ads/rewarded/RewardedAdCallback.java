// Stand-in for Google AdMob's (legacy) RewardedAdCallback: told when the user earned the
// reward of a shown RewardedAd.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public abstract class RewardedAdCallback {

    public abstract void onUserEarnedReward(@NonNull RewardItem reward);
}
