/*
 * Runs the scan flow end to end. MainActivity asks for the cropper's CropImageActivity; the test
 * runs it and plays the camera by writing a PNG to the Uri the camera was asked to fill. The crop
 * result is handed back to MainActivity, and handedText finds the TranslatorActivity it started
 * and reads that activity's et_search text. A picture without text or an unusable tesseract path
 * must show feedback instead of starting the translator.
 */
package com.lanritia.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** Writes a PNG of dark text on a light ground; no text gives a blank picture. */
    static void writePicture(File file, String text) throws IOException {
        // A 700 by 160 RGB image is filled white; the text, when given, goes on in black at 56
        // points with its baseline at x 30, y 100.
        BufferedImage image = new BufferedImage(700, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 700, 160);
        if (text != null) {
            g.setColor(Color.BLACK);
            g.setFont(new Font("DejaVu Sans", Font.PLAIN, 56));
            g.drawString(text, 30, 100);
        }
        g.dispose();
        ImageIO.write(image, "png", file);
    }

    /** Runs the crop screen MainActivity asked for and hands its result back. */
    static void crop(MainActivity main, ShadowActivity.IntentForResult asked, String cameraText) throws IOException {
        assertEquals(203, asked.requestCode);
        // The crop screen is built from the exact intent MainActivity asked with, so its extras
        // reach it.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, asked.intent).setup().get();
        // A crop screen still open is taken to have asked the camera for a picture. One that
        // finished at once skips the camera step.
        if (!crop.isFinishing()) {
            ShadowActivity.IntentForResult camera = shadowOf(crop).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The camera intent's EXTRA_OUTPUT Uri is taken as a file path, and the picture is
            // written there before the result is delivered.
            writePicture(new File(output.getPath()), cameraText);
            shadowOf(crop).receiveResult(camera.intent, Activity.RESULT_OK, null);
        }
        // The crop screen's own result code and intent are relayed as they are, so MainActivity
        // sees exactly what the crop step produced.
        shadowOf(main).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The text MainActivity handed to a TranslatorActivity it started, or null when it started none. */
    static String handedText(MainActivity main) {
        // Drains the recorded started intents in order. Intents without a component, or for
        // another class, are skipped. The first TranslatorActivity intent builds that screen and
        // returns its text.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && TranslatorActivity.class.getName().equals(started.getComponent().getClassName())) {
                return Robolectric.buildActivity(TranslatorActivity.class, started).setup().get()
                        .et_search.getText().toString();
            }
        }
        return null;
    }

    static void pickFromGallery(MainActivity main, File picked) {
        main.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The picked file comes back as a file Uri in the result's data, with RESULT_OK.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void cameraPictureTextOpensTranslator() throws IOException {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.camera).performClick();
        crop(main, shadowOf(main).getNextStartedActivityForResult(), "HELLO WORLD");
        assertEquals("HELLO WORLD", handedText(main));
    }

    @Test
    public void galleryImageTextOpensTranslator() throws IOException {
        MainActivity main = MainActivityTest.launch();
        File picked = new File(main.getCacheDir(), "picked.png");
        writePicture(picked, "GOOD MORNING");
        pickFromGallery(main, picked);
        // Here the picture comes from the gallery, so no camera text is passed to crop.
        crop(main, shadowOf(main).getNextStartedActivityForResult(), null);
        assertEquals("GOOD MORNING", handedText(main));
    }

    @Test
    public void pictureWithoutTextToastsAndOpensNothing() throws IOException {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.camera).performClick();
        // A null camera text writes a blank picture.
        crop(main, shadowOf(main).getNextStartedActivityForResult(), null);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(handedText(main));
    }

    @Test
    public void recognizerNotOperationalShowsDialog() throws IOException {
        // The property is set before launch so the recognizer sees this path. The finally block
        // clears it, so other tests keep the default.
        System.setProperty("tesseract", "/nonexistent/tesseract");
        try {
            MainActivity main = MainActivityTest.launch();
            main.findViewById(R.id.camera).performClick();
            crop(main, shadowOf(main).getNextStartedActivityForResult(), "HELLO");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Text scanner could not found :(", shadowOf(dialog).getMessage().toString());
            assertNull(handedText(main));
        } finally {
            System.clearProperty("tesseract");
        }
    }
}
