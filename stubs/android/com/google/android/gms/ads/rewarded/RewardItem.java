// Stand-in for Google AdMob's RewardItem: what a rewarded ad grants the user.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
