// Stand-in for the Google Mobile Ads flag set-up: the flags are fixed, nothing to read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ye {

    public static final Object x9 = new Object();

    public static void a(Context context) {
    }
}
