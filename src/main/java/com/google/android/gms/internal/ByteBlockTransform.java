package com.google.android.gms.internal;

/**
 * One in-place pass over a shared BitsliceState; implemented by BlockTransform,
 * BitslicedSboxRound, BitslicedGateRound and GateNetworkPass.
 */
interface ByteBlockTransform {
    void permute(byte[] input, byte[] output);
}
