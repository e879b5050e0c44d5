/*
 * Stand-in for the app-indexing service's action: a name and a url. Plain: nothing is sent.
 */
package com.google.firebase.a;

public class a_2 {

    public a_2(String name, String url) {
    }
}
