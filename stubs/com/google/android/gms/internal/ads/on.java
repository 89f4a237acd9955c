// Stand-in for the Google Mobile Ads native ad: a blank ad with empty text.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import nativeads.NativeAdHandle;

public final class on implements NativeAdHandle {

    public final Remote a = new Remote();
    public final String headline = "";
    public final String body = "";

    public static final class Remote {

        public boolean destroyed;

        public void v() throws RemoteException {
            destroyed = true;
        }
    }
}
