// Stand-in for Google AdMob's MobileAds entry point: there is no ad server here, so every ad
// load answers "no fill" unless a test switches a fill on with setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static boolean testFill = false;

    private MobileAds() {
    }

    /**
     * Sets nothing up, unlike AdMob; a null listener returns at once, else only the callback is
     * posted.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Test switch: with true every later ad load succeeds, with false (the default) every load
     * fails with "no fill". Only tests call this.
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /** Whether loads succeed; read by the stand-in ad classes when a load is requested. */
    public static boolean isTestFill() {
        return testFill;
    }
}
