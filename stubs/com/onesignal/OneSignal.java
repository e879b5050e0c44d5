/*
 * Stand-in for the push-notification service's start-up. Plain: takes its settings, connects to
 * nothing.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /** How a notification is shown while the app is open. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /** Starts the service with these settings. */
        public void init() {
        }
    }
}
