/*
 * Tests the History and Favourites screens end to end. Rows are seeded straight into
 * DatabaseHelper, and each screen is opened from the home screen's drawer. Row text is read
 * through the list adapter's views, and deletes are answered in the confirmation dialog. The rows
 * left are then counted straight from the database, apart from any screen. KeptCursors replaces a
 * screen's helper so the test can check that cursors handed out on reload get closed.
 */
package com.lanritia.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * fav is stored as the string "0" or "1". Each call opens and closes its own writable helper,
     * so rows are committed before any screen reads them.
     */
    static void store(String source, String translation, String fav) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication()).openWritable();
        db.insertTranslation(source, translation, "en", "es", fav);
        db.close();
    }

    /** Opens a list screen from the home screen's drawer. */
    static Activity openFromDrawer(String item, Class<? extends Activity> screen) {
        // The drawer must have started the expected class; the screen is then built from that same
        // intent, so whatever the drawer put in it reaches the screen.
        MainActivity home = MainActivityTest.launch();
        MainActivityTest.tapDrawerItem(home, item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ListView list(Activity screen) {
        return screen.findViewById(R.id.list);
    }

    static String row(Activity screen, int position) {
        ListView list = list(screen);
        // The adapter's view is built fresh, with no recycled view. These tests expect source and
        // translation joined by a blank line, as in "Hello\n\nHola".
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tvHistoryName)).getText().toString();
    }

    /**
     * Clicks the row's delete view and answers the latest dialog with the given button. Idling
     * lets any posted work, such as the list refresh, finish before the test asserts.
     */
    static void delete(Activity screen, int position, int button) {
        ListView list = list(screen);
        list.getAdapter().getView(position, null, list).findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts every stored row with queryAll, so favourites and non-favourites both count.
     */
    static int rows() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication()).openReadable();
        Cursor cursor = db.queryAll();
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    @Test
    public void historyListsStoredRowsSourceOverTranslation() {
        store("Hello", "Hola", "0");
        store("Good day", "Buenos dias", "1");
        Activity screen = openFromDrawer("History", ActivityHistoryData.class);
        assertEquals("History", screen.getActionBar().getTitle());
        assertEquals(2, list(screen).getAdapter().getCount());
        assertEquals("Hello\n\nHola", row(screen, 0));
        // With rows present, the empty-text view is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tvHistory).getVisibility());
    }

    @Test
    public void emptyHistoryShowsEmptyText() {
        Activity screen = openFromDrawer("History", ActivityHistoryData.class);
        assertEquals(0, list(screen).getAdapter().getCount());
        TextView empty = screen.findViewById(R.id.tvHistory);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No translations yet", empty.getText().toString());
    }

    /** A helper that keeps the cursors it hands out. */
    static class KeptCursors extends DatabaseHelper {
        /**
         * Index 0 is the first cursor asked for after the helper was swapped in.
         */
        final List<Cursor> handedOut = new ArrayList<>();

        KeptCursors(Activity screen) {
            super(screen);
        }

        @Override
        public Cursor queryAll() {
            // Keeps the cursor and returns that same object, so the test can later ask whether the
            // screen closed it.
            handedOut.add(super.queryAll());
            return handedOut.get(handedOut.size() - 1);
        }

        @Override
        public Cursor queryFavorites(String fav) {
            handedOut.add(super.queryFavorites(fav));
            return handedOut.get(handedOut.size() - 1);
        }
    }

    @Test
    public void reloadingTheListsClosesTheirCursors() {
        store("Hello", "Hola", "1");
        // Each helper is swapped in after setup, so the load done at creation still used the
        // screen's own helper. Only the pause and resume below go through KeptCursors.
        ActivityController<ActivityHistoryData> history = Robolectric.buildActivity(ActivityHistoryData.class).setup();
        KeptCursors historyDb = new KeptCursors(history.get());
        history.get().database = historyDb;
        ActivityController<ActivtyFavorite> favourites = Robolectric.buildActivity(ActivtyFavorite.class).setup();
        KeptCursors favouritesDb = new KeptCursors(favourites.get());
        favourites.get().database = favouritesDb;
        // The test needs the first cursor handed out after the swap to be closed by now, while the
        // list still shows its one row.
        history.pause().resume();
        favourites.pause().resume();
        assertEquals(1, list(history.get()).getAdapter().getCount());
        assertTrue(historyDb.handedOut.get(0).isClosed());
        assertEquals(1, list(favourites.get()).getAdapter().getCount());
        assertTrue(favouritesDb.handedOut.get(0).isClosed());
    }

    @Test
    public void historyDeletesRowOnlyAfterYes() {
        store("Hello", "Hola", "0");
        store("Good day", "Buenos dias", "0");
        Activity screen = openFromDrawer("History", ActivityHistoryData.class);
        // Answering No leaves both rows in the database.
        delete(screen, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows());
        // Answering Yes removes the first row; the list then shows only the second row.
        delete(screen, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows());
        assertEquals(1, list(screen).getAdapter().getCount());
        assertEquals("Good day\n\nBuenos dias", row(screen, 0));
    }

    @Test
    public void favouritesListOnlyFavouritesAndDeleteAfterYes() {
        store("Hello", "Hola", "0");
        store("Good day", "Buenos dias", "1");
        Activity screen = openFromDrawer("Favourites", ActivtyFavorite.class);
        assertEquals("Favourites", screen.getActionBar().getTitle());
        // Only the row stored with fav "1" is listed.
        assertEquals(1, list(screen).getAdapter().getCount());
        assertEquals("Good day\n\nBuenos dias", row(screen, 0));
        delete(screen, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(screen).getAdapter().getCount());
        // Deleting from Favourites removes the stored row entirely: two rows drop to one, not just
        // the flag.
        assertEquals(1, rows());
    }

    @Test
    public void emptyFavouritesShowFavouritesText() {
        // A stored non-favourite row still leaves the Favourites screen showing its own empty
        // text.
        store("Hello", "Hola", "0");
        Activity screen = openFromDrawer("Favourites", ActivtyFavorite.class);
        TextView empty = screen.findViewById(R.id.tvHistory);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No favourites yet", empty.getText().toString());
    }

    @Test
    public void upArrowClosesListScreen() {
        Activity screen = openFromDrawer("History", ActivityHistoryData.class);
        // The up arrow arrives as android.R.id.home and must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
