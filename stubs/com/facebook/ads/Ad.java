/*
 * Stand-in for the ad service's ad. Plain: no network, no real ads.
 */
package com.facebook.ads;

public interface Ad {
}
