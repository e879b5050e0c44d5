/*
 * Stand-in for the ad service's ad listener (AdListener). Plain: no network, no real ads.
 */
package com.facebook.ads;

public interface e {
    /** Loaded. */
    void a(b ad);

    /** Failed to load. */
    void a(b ad, d error);

    /** Clicked. */
    void b(b ad);

    /** Impression logged. */
    void c(b ad);
}
