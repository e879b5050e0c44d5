/*
 * Stand-in for the ad service's native ad view: a plain placeholder box. Plain: no network, no
 * real ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new AdView(context, null, new AdSize(type.height));
    }
}
