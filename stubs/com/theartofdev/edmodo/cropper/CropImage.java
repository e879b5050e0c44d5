/*
 * Stand-in for the image cropper's entry point: starts CropImageActivity for request code 203 and
 * reads its result.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    /** A crop of a new picture from the camera. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    /** A crop of the image at source. */
    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data);
    }

    public static class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class).setData(source), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult {
        private final Intent data;

        ActivityResult(Intent data) {
            this.data = data;
        }

        /** The cropped image. */
        public Uri getUri() {
            return data.getData();
        }

        /** The error, under result code 204. */
        public Exception getError() {
            return (Exception) data.getSerializableExtra(CropImageActivity.ERROR);
        }
    }
}
