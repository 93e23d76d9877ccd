// Stand-in for Google AdMob's AdListener: the screens subclass it and override the callbacks
// they need; every callback does nothing by default.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    /** How a stand-in load ends: loaded with a test fill, else "no fill". */
    void onLoadEnded(boolean fill) {
        if (fill) {
            onAdLoaded();
        } else {
            onAdFailedToLoad(new LoadAdError(3, "No fill."));
        }
    }
}
