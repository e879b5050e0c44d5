/*
 * Stand-in for the app-indexing service (user actions). Plain: nothing is sent.
 */
package com.google.firebase.appindexing;

public class FirebaseUserActions {
    private static final FirebaseUserActions instance = new FirebaseUserActions();

    public static FirebaseUserActions getInstance() {
        return instance;
    }

    public void start(Action action) {
    }

    public void end(Action action) {
    }
}
