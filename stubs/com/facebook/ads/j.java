/*
 * Stand-in for the ad service's interstitial (InterstitialAd): a load reports loaded, showing
 * reports displayed, then dismissed. Plain: no network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;

public class j implements b {
    private l listener;

    public j(Context context, String placementId) {
    }

    public void a(l listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a() {
        listener.a(this);
    }

    /** Shows. */
    public void b() {
        listener.d(this);
        listener.e(this);
    }
}
