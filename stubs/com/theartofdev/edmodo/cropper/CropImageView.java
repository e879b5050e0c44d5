/*
 * Stand-in for the image cropper's crop view; only its guideline modes are used. The stand-in's
 * crop screen has no crop window, so no guidelines are drawn.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
