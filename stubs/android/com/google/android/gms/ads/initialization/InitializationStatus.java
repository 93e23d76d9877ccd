// Stand-in for Google AdMob's InitializationStatus: only the type is used, as the argument of
// OnInitializationCompleteListener; there are no ad adapters here to report on.
package com.google.android.gms.ads.initialization;

/**
 * Lacks AdMob's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
