/*
 * Stand-in for the app-indexing service's action builders. Plain: builds the action it is given.
 */
package com.google.firebase.a.a;

import com.google.firebase.a.a_2;

public class a {

    public static a_2 a(String name, String url) {
        return new a_2(name, url);
    }
}
