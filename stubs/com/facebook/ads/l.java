/*
 * Stand-in for the ad service's interstitial listener (InterstitialAdListener). Plain: no network,
 * no real ads.
 */
package com.facebook.ads;

public interface l extends e {
    /** Displayed. */
    void d(b ad);

    /** Dismissed. */
    void e(b ad);
}
