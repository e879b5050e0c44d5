/*
 * Stand-in for the ad service's activity that shows interstitials; the app only logs under its
 * name. Plain: no network, no real ads.
 */
package com.facebook.ads;

public class InterstitialAdActivity {
}
