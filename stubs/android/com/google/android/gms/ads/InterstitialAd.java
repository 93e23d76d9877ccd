// Stand-in for Google AdMob's (legacy) InterstitialAd: there is no ad server here, so loadAd
// reports "no fill" to the listener later on the main thread and isLoaded() stays false. With
// MobileAds.setTestFill(true) the load succeeds, and show() reports onAdOpened then onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // Without an ad server the unit picks nothing.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        boolean fill = MobileAds.isTestFill();
        handler.post(() -> {
            loaded = fill;
            if (adListener != null) {
                adListener.onLoadEnded(fill);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * No ad screen appears, unlike AdMob; both callbacks run in one posted task.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        // An interstitial is shown once; the user "closes" it right away.
        loaded = false;
        handler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
