/*
 * Stand-in for the ad service's native ad (NativeAd): a load reports a loaded ad. Plain: no
 * network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;

public class p implements b {
    private e listener;

    public p(Context context, String placementId) {
    }

    public void a(e listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void c() {
        listener.a(this);
    }
}
