/*
 * Stand-in for the vision library's frame: holds the bitmap to read.
 */
package com.google.android.gms.d;

import android.graphics.Bitmap;

public class b {
    private final Bitmap bitmap;

    b(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap a() {
        return bitmap;
    }

    public static class a {
        private Bitmap bitmap;

        public a a(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public b a() {
            return new b(bitmap);
        }
    }
}
