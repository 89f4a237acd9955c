// Stand-in for a Google Mobile Ads feature flag: fixed off, so loads run on the caller's thread.
package com.google.android.gms.internal.ads;

public final class xf {

    public static final xf d = new xf();

    public Object m() {
        return Boolean.FALSE;
    }
}
