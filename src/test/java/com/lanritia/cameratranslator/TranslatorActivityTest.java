/*
 * Tests the translator screen against a local TranslationServer started on a free port for each
 * test and stopped after it. The server is addressed through the translate_service_url and
 * fallback_service_url preferences. FakeService stands in for either address with one fixed
 * answer, which lets tests force the fallback path or check the query sent. holdTasks and runHeld
 * queue the translation AsyncTasks and run them one at a time on a worker thread, so tests can
 * check ordering. storedRows and the drawer helpers from ListScreensTest check what reached the
 * database and the list screens.
 */
package com.lanritia.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TranslatorActivityTest {
    /**
     * These are positions in both language spinners; the tests pair them with codes, ENGLISH with
     * "en", SPANISH with "es" and AZERBAIJANI with "az".
     */
    private static final int AZERBAIJANI = 32;
    private static final int ENGLISH = 96;
    private static final int SPANISH = 129;
    private static final int FRENCH = 169;

    private TranslationServer server;
    private Context app;

    /** A translation service that always gives the same answer and keeps the last query. */
    static class FakeService implements AutoCloseable {
        final HttpServer http;
        /**
         * Written on the HttpServer's thread and read on the test thread, hence volatile.
         */
        volatile String lastQuery;

        FakeService(String answer) throws IOException {
            // Port 0 lets the system pick a free port, bound to loopback only. A backlog of 0
            // means the system default.
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", exchange -> {
                // The raw query is kept undecoded, so tests can look for substrings such as
                // "&sl=en&tl=es&".
                lastQuery = exchange.getRequestURI().getRawQuery();
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                // Content length is the UTF-8 byte count, not the character count.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            http.start();
        }

        /**
         * The port is read back after binding, so it is the one the system actually chose.
         */
        String url() {
            return "http://127.0.0.1:" + http.getAddress().getPort();
        }

        @Override
        public void close() {
            // A delay of 0 stops the server without waiting for open exchanges.
            http.stop(0);
        }
    }

    @Before
    public void startServices() throws IOException {
        server = new TranslationServer(0);
        app = RuntimeEnvironment.getApplication();
        // Both addresses point at the same local server, so a fallback also gets a real answer
        // unless a test repoints the first one.
        pointAt("http://127.0.0.1:" + server.port(), "http://127.0.0.1:" + server.port());
        // adCounter is static, so it is reset for everySixthOpeningRequestsAnInterstitial to count
        // from zero.
        ItemListCache.adCounter = 0;
    }

    @After
    public void stopServices() {
        server.stop();
    }

    private void pointAt(String first, String fallback) {
        // commit writes synchronously, so an activity opened right after reads the new addresses.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("translate_service_url", first).putString("fallback_service_url", fallback).commit();
    }

    static TranslatorActivity open(Intent intent) {
        TranslatorActivity activity = Robolectric.buildActivity(TranslatorActivity.class, intent).setup().get();
        // Idling runs work posted during setup before the caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static TranslatorActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), TranslatorActivity.class));
    }

    static void choose(Activity activity, int left, int right) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(left);
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(right);
        // Idling lets the selection listeners run, which store the choices in preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView output(Activity activity) {
        return activity.findViewById(R.id.tvOutput);
    }

    static EditText input(Activity activity) {
        return activity.findViewById(R.id.etInput);
    }

    /** Runs the main looper until the output shows this text. */
    static void awaitOutput(Activity activity, String expected) throws InterruptedException {
        // Results arrive from background tasks that post to the main looper. The loop therefore
        // sleeps briefly, idles the looper and checks again, failing after 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (!expected.equals(output(activity).getText().toString())) {
            assertTrue("output was: " + output(activity).getText(), System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static TranslatorActivity translate(String text) {
        TranslatorActivity activity = open();
        input(activity).setText(text);
        // The click only starts the translation; callers wait with awaitOutput or runHeld.
        activity.findViewById(R.id.btnSearch).performClick();
        return activity;
    }

    /** The stored rows as "source|translation|sourceTag|targetTag|fav". */
    static ArrayList<String> storedRows() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication()).openReadable();
        Cursor cursor = db.queryAll();
        ArrayList<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns 1 to 5 are read; column 0 is left out of the joined string.
            rows.add(cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3) + "|" + cursor.getString(4) + "|" + cursor.getString(5));
        }
        cursor.close();
        db.close();
        return rows;
    }

    @Test
    public void searchShowsTranslationAndStoresItInHistory() throws Exception {
        TranslatorActivity activity = translate("Hello world");
        awaitOutput(activity, "Hola Mundo");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        // With the default spinner selections, the stored language tags are en_NZ and es_PA, and
        // the row is not a favourite.
        assertEquals(Arrays.asList("Hello world|Hola Mundo|en_NZ|es_PA|0"), storedRows());
        Activity history = ListScreensTest.openFromDrawer("History", ActivityHistoryData.class);
        assertEquals("Hello world\n\nHola Mundo", ListScreensTest.row(history, 0));
    }

    @Test
    public void searchRefusesEmptyTooLongAndOfflineText() {
        TranslatorActivity activity = open();
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter text to translate", ShadowToast.getTextOfLatestToast());

        // A 1499-character text is already refused as too long.
        char[] tooLong = new char[1499];
        Arrays.fill(tooLong, 'a');
        input(activity).setText(new String(tooLong));
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("The text is too long to translate", ShadowToast.getTextOfLatestToast());

        // With no active network, the search toasts, hides the progress bar and stores nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        input(activity).setText("Hello");
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertTrue(storedRows().isEmpty());
    }

    @Test
    public void unreadableFirstAnswerFallsBackToSecondService() throws Exception {
        // The first service answers JSON with no sentences, so the second, local service must
        // provide the translation.
        try (FakeService broken = new FakeService("{\"error\":\"busy\"}")) {
            pointAt(broken.url(), "http://127.0.0.1:" + server.port());
            TranslatorActivity activity = translate("Hello world");
            awaitOutput(activity, "Hola Mundo");
            assertEquals(Arrays.asList("Hello world|Hola Mundo|en_NZ|es_PA|0"), storedRows());
        }
    }

    /** Holds the translation tasks so that each runs, on its own thread, when the test says. */
    static List<Runnable> holdTasks() {
        // A copy-on-write list lets the executor add tasks while the test removes them.
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // Overriding the executor queues each task instead of running it; runHeld decides when it
        // runs.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    /** Runs the oldest held task on a background thread and fails on what it throws. */
    static void runHeld(List<Runnable> held) throws Exception {
        // A one-slot array lets the handler lambda report what the worker threw.
        Throwable[] thrown = new Throwable[1];
        // Tasks run oldest first; remove(0) throws when nothing is held.
        Thread worker = new Thread(held.remove(0));
        worker.setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        worker.start();
        // Joining before the check makes the captured throwable visible. Idling afterwards
        // delivers the task's posted main-thread work.
        worker.join();
        if (thrown[0] != null) {
            throw new AssertionError(thrown[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondTapAfterFirstResultShowsItsOwnResult() throws Exception {
        List<Runnable> held = holdTasks();
        TranslatorActivity activity = translate("Hello world");
        // Two taps queue two tasks; after the first finishes, the progress bar must already be
        // hidden.
        activity.findViewById(R.id.btnSearch).performClick();
        runHeld(held);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        // Clearing the output makes the assertion below show that the second task wrote its own
        // result.
        output(activity).setText("");
        runHeld(held);
        assertEquals("Hola Mundo", output(activity).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void fallbackAfterFirstResultShowsItsResult() throws Exception {
        try (FakeService broken = new FakeService("{\"error\":\"busy\"}")) {
            pointAt(broken.url(), "http://127.0.0.1:" + server.port());
            List<Runnable> held = holdTasks();
            TranslatorActivity activity = translate("Hello world");
            runHeld(held);
            // The first held task reads the broken answer and shows this message. The second held
            // task, the fallback, replaces it with the real result.
            assertEquals("This language can't be translated", output(activity).getText().toString());
            runHeld(held);
            assertEquals("Hola Mundo", output(activity).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        }
    }

    @Test
    public void pairNoServiceKnowsShowsLanguageNotAndStoresNothing() throws Exception {
        TranslatorActivity activity = open();
        choose(activity, ENGLISH, FRENCH);
        input(activity).setText("Hello");
        activity.findViewById(R.id.btnSearch).performClick();
        awaitOutput(activity, "This language can't be translated");
        CountDownLatch fallbackDone = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one after another, so this marker runs only after any
        // fallback queued before it. The checks after it see the final state.
        AsyncTask.SERIAL_EXECUTOR.execute(fallbackDone::countDown);
        assertTrue(fallbackDone.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This language can't be translated", output(activity).getText().toString());
        assertTrue(storedRows().isEmpty());
    }

    @Test
    public void spinnersStoreRestoreAndSendTheChosenLanguages() throws Exception {
        TranslatorActivity activity = open();
        choose(activity, ENGLISH, SPANISH);
        // The left language is stored as its code under "Left"; the right one as a spinner
        // position under "Rightposition".
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(app).getString("Left", null));
        assertEquals(SPANISH, PreferenceManager.getDefaultSharedPreferences(app).getInt("Rightposition", 0));

        TranslatorActivity reopened = open();
        assertEquals(ENGLISH, ((Spinner) reopened.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(SPANISH, ((Spinner) reopened.findViewById(R.id.spinner1)).getSelectedItemPosition());
        try (FakeService service = new FakeService("{\"sentences\":[{\"trans\":\"Hola\"}]}")) {
            pointAt(service.url(), service.url());
            input(reopened).setText("Hello");
            reopened.findViewById(R.id.btnSearch).performClick();
            awaitOutput(reopened, "Hola");
            assertTrue(service.lastQuery, service.lastQuery.contains("&sl=en&tl=es&"));

            choose(reopened, AZERBAIJANI, SPANISH);
            // The output is cleared so awaitOutput waits for the new answer instead of matching
            // the old "Hola".
            output(reopened).setText("");
            reopened.findViewById(R.id.btnSearch).performClick();
            awaitOutput(reopened, "Hola");
            assertTrue(service.lastQuery, service.lastQuery.contains("&sl=az&tl=es&"));
        }
    }

    @Test
    public void pasteTranslatesClipboardTextOrAsksForText() throws Exception {
        TranslatorActivity activity = open();
        activity.findViewById(R.id.btnPaste).performClick();
        // With an empty clipboard, paste only asks for text.
        assertEquals("Please copy some text first", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "Hello world"));
        activity.findViewById(R.id.btnPaste).performClick();
        assertEquals("Hello world", input(activity).getText().toString());
        // Pasting also starts a translation of the pasted text.
        awaitOutput(activity, "Hola Mundo");
    }

    @Test
    public void copyShareAndClearUseTheOutput() {
        TranslatorActivity activity = open();
        input(activity).setText("Hello");
        output(activity).setText("Hola");

        activity.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hola", clipboard.getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a send intent whose text is the output.
        assertEquals("Hola", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Remove clears both the input and the output.
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("", input(activity).getText().toString());
        assertEquals("", output(activity).getText().toString());
    }

    private static ShadowTextToSpeech initLastSpeech() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech speech = shadowOf(tts);
        // The test calls the init listener by hand with SUCCESS, so the speech that waits on it
        // goes ahead.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return speech;
    }

    @Test
    public void speakButtonsSpeakInputAndOutputInTheirLanguages() {
        // Only English and Spanish are registered as available voices; French is left out for
        // speakingALanguageWithNoVoiceOnlyToasts.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        TranslatorActivity activity = open();
        choose(activity, ENGLISH, SPANISH);
        input(activity).setText("Hello");
        output(activity).setText("Hola");

        activity.findViewById(R.id.btnToSpeach1).performClick();
        ShadowTextToSpeech speech = initLastSpeech();
        assertEquals("Hello", speech.getLastSpokenText());
        assertEquals(new Locale("en"), speech.getCurrentLanguage());

        activity.findViewById(R.id.btnToSpeach2).performClick();
        speech = initLastSpeech();
        assertEquals("Hola", speech.getLastSpokenText());
        assertEquals(new Locale("es"), speech.getCurrentLanguage());
    }

    @Test
    public void speakingALanguageWithNoVoiceOnlyToasts() {
        TranslatorActivity activity = open();
        choose(activity, ENGLISH, FRENCH);
        output(activity).setText("Bonjour");
        activity.findViewById(R.id.btnToSpeach2).performClick();
        assertNull(initLastSpeech().getLastSpokenText());
        assertEquals("This language is not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void microphoneAsksRecognizerAndFillsInputWithTopResult() {
        TranslatorActivity activity = open();
        choose(activity, ENGLISH, SPANISH);
        input(activity).setText("old text");
        activity.findViewById(R.id.btnMicrohpone).performClick();
        // The microphone button clears the input before asking the recognizer.
        assertEquals("", input(activity).getText().toString());

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // The recognizer is asked in the left spinner's language, as a Locale.
        assertEquals(new Locale("en"), asked.intent.getSerializableExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        // Only the first of the heard results goes into the input.
        assertEquals("good morning", input(activity).getText().toString());
    }

    @Test
    public void addToFavouritesMarksTheShownTranslation() throws Exception {
        TranslatorActivity activity = translate("Hello world");
        awaitOutput(activity, "Hola Mundo");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        // The same row gets its fav flag set to 1; no second row is added.
        assertEquals(Arrays.asList("Hello world|Hola Mundo|en_NZ|es_PA|1"), storedRows());
        Activity favourites = ListScreensTest.openFromDrawer("Favourites", ActivtyFavorite.class);
        assertEquals("Hello world\n\nHola Mundo", ListScreensTest.row(favourites, 0));
    }

    @Test
    public void handedTextFillsInputAndStoredUiLanguageIsApplied() {
        // The code inside the parentheses, here "es", becomes the app's locale.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("select_language", "Español (es)").commit();
        TranslatorActivity activity = open(new Intent(app, TranslatorActivity.class).putExtra("cameratranslatordata", "HELLO"));
        assertEquals("HELLO", input(activity).getText().toString());
        assertEquals("es", app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void malformedUiLanguageIsIgnored() {
        // Without the closing parenthesis, the value leaves the locale as it was and the screen
        // still opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("select_language", "Español (es").commit();
        Locale before = app.getResources().getConfiguration().locale;
        TranslatorActivity activity = open();
        assertEquals(before, app.getResources().getConfiguration().locale);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everySixthOpeningRequestsAnInterstitial() {
        // Each of the first five openings raises the counter by one; the sixth brings it back to
        // 0.
        for (int n = 1; n <= 5; n++) {
            open();
            assertEquals(n, ItemListCache.adCounter);
        }
        open();
        assertEquals(0, ItemListCache.adCounter);
    }

    @Test
    public void googleAnswerJoinsSentencesAndDictionaryTerms() throws Exception {
        // Two sentence fragments and two dictionary entries; the expected output is the joined
        // sentences, a blank line, then the terms the test lists, one per line.
        String answer = "{\"sentences\":[{\"trans\":\"Hola \"},{\"trans\":\"mundo\"}],"
                + "\"dict\":[{\"terms\":[\"hello\",\"hi\"]},{\"terms\":[\"world\",\"earth\"]}]}";
        try (FakeService service = new FakeService(answer)) {
            pointAt(service.url(), service.url());
            awaitOutput(translate("Hello world"), "Hola mundo\n\nhello\nworld\nearth\n");
        }
    }

    @Test
    public void googleAnswerRetriesWithoutLastSentence() throws Exception {
        // The last sentence entry carries only translit; the expected output is built from the
        // first two entries alone.
        String answer = "{\"sentences\":[{\"trans\":\"Hola \"},{\"trans\":\"mundo\"},{\"translit\":\"x\"}]}";
        try (FakeService service = new FakeService(answer)) {
            pointAt(service.url(), service.url());
            awaitOutput(translate("Hello world"), "Hola mundo");
        }
    }
}
