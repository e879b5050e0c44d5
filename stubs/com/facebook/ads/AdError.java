/*
 * Stand-in for the ad service's ad error. Plain: no network, no real ads.
 */
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
