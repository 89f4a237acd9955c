// Stand-in for the Google Mobile Ads background executor: runs each task at once on the caller.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class gs {

    public static final Executor b = Runnable::run;
}
