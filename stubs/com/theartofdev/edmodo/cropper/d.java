/*
 * Stand-in for the image cropper's entry point (CropImage): starts CropImageActivity for request
 * code 203 and reads its result.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class d {

    /** A crop of a new picture from the camera. */
    public static a a() {
        return new a(null);
    }

    /** A crop of the image at source. */
    public static a a(Uri source) {
        return new a(source);
    }

    public static b a(Intent data) {
        return data == null ? null : new b(data);
    }

    public static class a {
        private final Uri source;

        a(Uri source) {
            this.source = source;
        }

        public a a(CropImageView.c guidelines) {
            return this;
        }

        public void a(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).setData(source), 203);
        }
    }

    public static class b {
        private final Intent data;

        b(Intent data) {
            this.data = data;
        }

        /** The cropped image. */
        public Uri b() {
            return data.getData();
        }

        /** The error, under result code 204. */
        public Exception c() {
            return (Exception) data.getSerializableExtra(CropImageActivity.ERROR);
        }
    }
}
