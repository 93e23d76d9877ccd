// Stand-in for Google AdMob's AdSize: only the standard 320x50 dp banner is used.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    /**
     * Private, unlike AdMob's public constructor.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
