/*
 * Stand-in for the app-indexing service (user actions). Plain: keeps the actions started and not
 * yet ended; nothing is sent.
 */
package com.google.firebase.a;

import java.util.ArrayList;
import java.util.List;

public class e {
    private static final e instance = new e();
    private final List<a_2> started = new ArrayList<>();

    public static e a() {
        return instance;
    }

    /** Starts an action. */
    public synchronized void a(a_2 action) {
        started.add(action);
    }

    /** Ends an action. */
    public synchronized void b(a_2 action) {
        started.remove(action);
    }
}
