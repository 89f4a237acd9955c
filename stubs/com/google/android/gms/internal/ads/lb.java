// Stand-in for the Google Mobile Ads app-open ad: a blank ad whose show reports it dismissed.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

import wrapping.WrappedObject;

public final class lb {

    public final Remote a = new Remote();
    public final Callbacks b = new Callbacks();

    public static final class Remote {

        public boolean shown;

        public void Z0(WrappedObject activity, Callbacks callbacks) throws RemoteException {
            shown = true;
            if (callbacks.y != null) callbacks.y.onAdDismissedFullScreenContent();
        }
    }

    public static final class Callbacks {

        public FullScreenContentCallback y;
    }
}
