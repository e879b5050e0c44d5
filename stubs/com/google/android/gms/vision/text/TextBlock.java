/*
 * Stand-in for the vision library's text block: one paragraph of recognized text.
 */
package com.google.android.gms.vision.text;

public class TextBlock {
    private final String text;

    TextBlock(String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }
}
