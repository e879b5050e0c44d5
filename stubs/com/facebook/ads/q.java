/*
 * Stand-in for the ad service's native ad view (NativeAdView): a plain placeholder box. Plain: no
 * network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class q {

    public enum a {
        HEIGHT_300(300);

        final int height;

        a(int height) {
            this.height = height;
        }
    }

    public static View a(Context context, p ad, a type) {
        return new h(context, null, new g(type.height));
    }
}
