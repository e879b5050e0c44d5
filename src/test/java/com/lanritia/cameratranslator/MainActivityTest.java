/*
 * Tests the home screen and supplies launch, tapDrawerItem and openDrawer, which the other test
 * classes reuse. launch starts MainActivity from the package's launcher intent, so the manifest's
 * launcher entry is covered too. The drawer is driven by clicking its item views and the toolbar's
 * navigation button, as a user would, and the tests then read the intents the activity started.
 */
package com.lanritia.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this depends on the manifest
        // declaring a launcher entry for this package.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Taps the drawer item with this title. */
    static void tapDrawerItem(MainActivity activity, String title) {
        ViewGroup nav = activity.findViewById(R.id.nav_view);
        for (int n = 0; n < nav.getChildCount(); n++) {
            // Every child of nav_view is cast to TextView, and each is matched by its visible
            // title.
            TextView row = (TextView) nav.getChildAt(n);
            if (row.getText().toString().equals(title)) {
                row.performClick();
                return;
            }
        }
        // A missing title fails the test here instead of leaving it to click nothing.
        throw new AssertionError("no drawer item " + title);
    }

    static void openDrawer(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            View child = toolbar.getChildAt(n);
            // The navigation button is found by type and by its "Open navigation drawer" content
            // description.
            if (child instanceof ImageButton && "Open navigation drawer".contentEquals(child.getContentDescription())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer button");
    }

    @Test
    public void launcherOpensHomeWithToolbarDrawerButtonsAndAds() {
        MainActivity activity = launch();
        assertTrue(activity.getApplication() instanceof ApplicationClass);
        assertNotNull(activity.getActionBar());
        assertEquals("Camera Translator", activity.getActionBar().getTitle());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        // Four children: the History, Favourites, Share app and Rate app items this file taps.
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildCount());
        assertTrue(activity.findViewById(R.id.camera).isShown());
        assertTrue(activity.findViewById(R.id.gallery).isShown());
        assertTrue(activity.findViewById(R.id.translator).isShown());
        // Each ad container must hold exactly one child view after setup.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void translatorButtonOpensTranslator() {
        MainActivity activity = launch();
        activity.findViewById(R.id.translator).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslatorActivity.class.getName(), started.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly; any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }

    @Test
    public void drawerOpensHistoryAndFavouritesAndClosesAfterATap() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        openDrawer(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        tapDrawerItem(activity, "History");
        assertEquals(ActivityHistoryData.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping an item also closes the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tapDrawerItem(activity, "Favourites");
        assertEquals(ActivtyFavorite.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareAppStartsChooserWithNameAndStoreLink() {
        MainActivity activity = launch();
        tapDrawerItem(activity, "Share app");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is a dash and the app name, then the store link in parentheses with a
        // newline before the closing parenthesis.
        assertEquals("-Camera Translator\n(https://play.google.com/store/apps/details?id=com.lanritia.cameratranslator\n)",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppStartsMarketLinkOrToastsWithoutStore() {
        MainActivity activity = launch();
        tapDrawerItem(activity, "Rate app");
        assertEquals("market://details?id=com.lanritia.cameratranslator", shadowOf(activity).getNextStartedActivity().getDataString());

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves, so the second tap reaches the toast branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(activity, "Rate app");
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        openDrawer(activity);
        // The first back press only closes the open drawer; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
