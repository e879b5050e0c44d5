package com.lanritia.cameratranslator;

import android.app.Application;

import com.onesignal.ak;

public class ApplicationClass extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs once per process start, before any activity is created.
		ak.b(this).a(ak.l.Notification).a(true).a();
	}
}
