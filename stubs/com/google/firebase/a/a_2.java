/*
 * Stand-in for the app-indexing service's action: a name and a url. Plain: nothing is sent.
 */
package com.google.firebase.a;

import java.util.Objects;

public class a_2 {
    private final String name;
    private final String url;

    public a_2(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && name.equals(((a_2) other).name) && url.equals(((a_2) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
