/*
 * Stand-in for the ad service's ad error (AdError). Plain: no network, no real ads.
 */
package com.facebook.ads;

public class d {
    private final String message;

    public d(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
