/*
 * Stand-in for the ad service's SDK class whose name the app logs under. Plain: no network, no
 * real ads.
 */
package com.facebook.ads;

public class k {
}
