/*
 * Starts OneSignal push notifications at app launch, showing in-focus messages as system
 * notifications and unsubscribing when notifications are disabled.
 */
package com.lanritia.cameratranslator;

import android.app.Application;

import com.onesignal.OneSignal;

public class ApplicationClass extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
	}
}
