/*
 * Stand-in for the vision library's text block: one paragraph of recognized text.
 */
package com.google.android.gms.d.a;

public class a {
    private final String text;

    a(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }
}
