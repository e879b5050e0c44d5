/*
 * Stand-in for the image cropper's crop screen, with no crop window: it takes the given image, or
 * a new picture from the device's camera, whole, writes it to a new file in the app's cache and
 * returns its Uri with RESULT_OK. An image it can't read gives result code 204 with the error; a
 * cancelled camera gives RESULT_CANCELED.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    static final String ERROR = "error";
    private static final int CAMERA_REQUEST = 1;
    private Uri capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            finishWith(getIntent().getData());
            return;
        }
        try {
            capture = Uri.fromFile(File.createTempFile("capture", ".png", getCacheDir()));
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, capture);
        startActivityForResult(camera, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            finishWith(capture);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void finishWith(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("Not an image: " + source);
            }
            File cropped = File.createTempFile("cropped", ".png", getCacheDir());
            try (OutputStream out = new FileOutputStream(cropped)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
            finish();
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(ERROR, error));
        finish();
    }
}
