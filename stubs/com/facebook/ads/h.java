/*
 * Stand-in for the ad service's banner view (AdView): a plain placeholder box; a load reports a
 * loaded ad. Plain: no network, no real ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class h extends TextView implements b {
    private e listener;

    public h(Context context, String placementId, g size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(e listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a() {
        listener.a(this);
    }
}
