// Stand-in for Google AdMob's OnInitializationCompleteListener, called by the stand-in
// MobileAds.initialize later on the main thread.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
