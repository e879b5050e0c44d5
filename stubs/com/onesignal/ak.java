/*
 * Stand-in for the push-notification service's start-up. Plain: takes its settings, connects to
 * nothing.
 */
package com.onesignal;

import android.content.Context;

public class ak {

    /** How a notification is shown while the app is open. */
    public enum l {
        Notification
    }

    public static a b(Context context) {
        return new a();
    }

    public static class a {

        public a a(l display) {
            return this;
        }

        public a a(boolean unsubscribeWhenDisabled) {
            return this;
        }

        /** Starts the service with these settings. */
        public void a() {
        }
    }
}
