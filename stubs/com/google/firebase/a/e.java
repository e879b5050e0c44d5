/*
 * Stand-in for the app-indexing service (user actions). Plain: nothing is sent.
 */
package com.google.firebase.a;

public class e {
    private static final e instance = new e();

    public static e a() {
        return instance;
    }

    /** Starts an action. */
    public void a(a_2 action) {
    }

    /** Ends an action. */
    public void b(a_2 action) {
    }
}
