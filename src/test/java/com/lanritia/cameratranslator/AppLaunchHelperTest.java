/*
 * Robolectric tests of the rate prompt, driven by launching MainActivity as the launcher does and
 * reading whichever AlertDialog those launches showed. In these tests, prompts appear only after
 * TranslatorActivity has been opened, and then on the seventh counted launch. Rate stops them for
 * good, and Later restarts the count.
 */
package com.lanritia.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchHelperTest {

    @Before
    public void freshProcess() {
        // settings is a static field, so it is cleared before each test; each test starts
        // unconfigured, as a new process would.
        AdManager.settings = null;
    }

    /** Starts MainActivity this many times; returns the prompt those starts showed, if any. */
    private static AlertDialog promptAfterLaunches(int times) {
        // Clearing the recorded dialogs first means the returned dialog, or null, comes only from
        // these launches.
        ShadowAlertDialog.reset();
        for (int n = 0; n < times; n++) {
            MainActivityTest.launch();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void tap(AlertDialog prompt, int button) {
        prompt.getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the test checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seventhLaunchAfterTranslatorPromptsAndRateOpensStoreForGood() {
        // One launch before the translator has been opened prompts nothing.
        assertNull(promptAfterLaunches(1));
        TranslatorActivityTest.open();
        // Five more launches bring the count to six, still short of a prompt.
        assertNull(promptAfterLaunches(5));
        ShadowAlertDialog.reset();
        MainActivity seventh = MainActivityTest.launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(prompt).getTitle().toString());
        tap(prompt, DialogInterface.BUTTON_POSITIVE);
        // The store intent is recorded on the seventh activity, the one whose dialog was tapped.
        assertEquals("market://details?id=com.lanritia.cameratranslator", shadowOf(seventh).getNextStartedActivity().getDataString());
        // Once Rate has stored its flag, later launches show no dialog.
        assertNull(promptAfterLaunches(3));
    }

    @Test
    public void laterStartsTheCountOver() {
        TranslatorActivityTest.open();
        // The translator is opened first, so the seventh launch shows the prompt and the test
        // answers it with Later.
        tap(promptAfterLaunches(7), DialogInterface.BUTTON_NEGATIVE);
        // After Later, the count restarts at 0; six launches reach only 6.
        assertNull(promptAfterLaunches(6));
        // The seventh launch after the reset prompts again.
        assertNotNull(promptAfterLaunches(1));
    }

    @Test
    public void nothingPromptsUntilConfigured() {
        // Eight launches pass the launch count the other tests need, but nothing shows while
        // settings stays null.
        assertNull(promptAfterLaunches(8));
        TranslatorActivityTest.open();
        // The count is already past the threshold, so the first launch after the translator has
        // been opened prompts at once.
        assertNotNull(promptAfterLaunches(1));
    }
}
