// Stand-in for Google AdMob's AdRequest: there is no ad server here, so a request carries
// nothing; it only exists to be passed to loadAd.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * No options here, unlike AdMob's Builder.
         */
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
