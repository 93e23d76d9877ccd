// Stand-in for Google AdMob's LoadAdError: the error a failed ad load reports. Without an ad
// server every load fails with NO_FILL (code 3, "No fill.").
package com.google.android.gms.ads;

/**
 * No getCode or getMessage, unlike AdMob's.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message='" + message + "'}";
    }
}
