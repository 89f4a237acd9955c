// Stand-in for the Google Mobile Ads native ad listener bridge: passes a loaded ad on.
package com.google.android.gms.internal.ads;

import nativeads.NativeLoadListener;

public final class pi {

    public final int kind;
    public final NativeLoadListener listener;

    public pi(int kind, NativeLoadListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void deliver(on ad) {
        listener.onNativeAdLoaded(ad);
    }
}
