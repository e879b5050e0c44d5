/*
 * Stand-in for the ad service's banner size (AdSize). Plain: no network, no real ads.
 */
package com.facebook.ads;

public class g {
    public static final g c = new g(50);
    public static final g d = new g(90);

    final int height;

    g(int height) {
        this.height = height;
    }
}
