/*
 * Stand-in for the app-indexing service's action builders. Plain: builds the action it is given.
 */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class Actions {

    public static Action newView(String name, String url) {
        return new Action(name, url);
    }
}
