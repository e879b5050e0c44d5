/*
 * Stand-in for the ad service's banner size. Plain: no network, no real ads.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
