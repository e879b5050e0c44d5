/*
 * Stand-in for the app-indexing service's action: a name and a url. Plain: nothing is sent.
 */
package com.google.firebase.appindexing;

public class Action {

    public Action(String name, String url) {
    }
}
