/*
 * Stand-in for the push-notification service's start-up. Plain: keeps its settings, connects to
 * nothing.
 */
package com.onesignal;

import android.content.Context;

public class ak {
    private static a started;

    /** How a notification is shown while the app is open. */
    public enum l {
        Notification
    }

    public static a b(Context context) {
        return new a(context);
    }

    public static class a {
        private final Context context;
        private l display;
        private boolean unsubscribeWhenDisabled;

        a(Context context) {
            this.context = context;
        }

        public a a(l display) {
            this.display = display;
            return this;
        }

        public a a(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        /** Starts the service with these settings. */
        public void a() {
            started = this;
        }
    }
}
