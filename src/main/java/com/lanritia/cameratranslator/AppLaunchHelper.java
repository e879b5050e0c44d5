/*
 * Counts app launches in the default SharedPreferences and decides after each launch whether to
 * show the rate prompt. onLaunch records the first-launch time once and adds one to the launch
 * count. afterLaunch reads those values and compares them with the thresholds in
 * AdManager.settings. It stays silent while no settings are configured or once the user has chosen
 * Rate.
 */
package com.lanritia.cameratranslator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

/**
 * Counts launches in the default SharedPreferences and shows the rate prompt once the thresholds
 * given to AdManager are reached. "Rate" opens the store and ends the prompts; "Later" starts the
 * count and the date afresh.
 */
public class AppLaunchHelper {
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String LAUNCHES = "launch_count";
    private static final String RATED = "rated";

    /**
     * Both writes go through one editor and one apply. The launch count and, on the very first
     * call, the first-launch time land together.
     */
    public static void onLaunch(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sp.edit();
        // The first-launch time is written only when the key is absent. Only the Later button
        // rewrites it, so the day count runs from the first launch or the last Later.
        if (!sp.contains(FIRST_LAUNCH)) {
            ed.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        ed.putInt(LAUNCHES, sp.getInt(LAUNCHES, 0) + 1).apply();
    }

    /**
     * Reads what onLaunch stored; if onLaunch never ran, the count is 0 and the day count is 0.
     * Every exit that shows no dialog leaves the preferences untouched.
     */
    public static void afterLaunch(final Activity activity) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        AdManager.AdSettings settings = AdManager.settings;
        if (settings == null || sp.getBoolean(RATED, false)) {
            return;
        }
        // A missing first-launch time defaults to now, giving 0 days. toDays truncates, so 47
        // hours counts as 1 day.
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - sp.getLong(FIRST_LAUNCH, System.currentTimeMillis()));
        // The prompt is skipped only while both values are under their thresholds. For example,
        // with launches at 7, the 6th launch on day 0 returns here and the 7th launch prompts.
        if (days < settings.days && sp.getInt(LAUNCHES, 0) < settings.launches) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.rate_title))
                .setMessage(activity.getString(R.string.rate_message))
                .setPositiveButton(activity.getString(R.string.rate_now), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // RATED is stored before the store is opened, so the prompt ends even when
                        // no store app can take the intent.
                        sp.edit().putBoolean(RATED, true).apply();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.rate_later), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With the count reset to 0, the next onLaunch makes it 1, so the full
                        // launch threshold must pass again before the next prompt.
                        sp.edit().putLong(FIRST_LAUNCH, System.currentTimeMillis()).putInt(LAUNCHES, 0).apply();
                    }
                })
                .show();
    }
}
