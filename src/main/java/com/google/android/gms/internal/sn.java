package com.google.android.gms.internal;

/**
 * One in-place pass over a shared state object; implemented by ua and vr on sl.
 */
interface sn {
    void a(byte[] input, byte[] output);
}
