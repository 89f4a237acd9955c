// Stand-in for the Google Mobile Ads app-open ad load: no network, delivers a blank lb.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcore.LoadFailure;
import loading.LoadCallback;
import request.RequestBuilder;

/**
 * e() passes LoadFailure.offline's failure to the callback when non-null, otherwise delivers a
 * blank lb.
 */
public final class ub {

    public final Context context;
    public final String adUnitId;
    public final RequestBuilder request;
    public final int format;
    public final LoadCallback callback;

    public ub(Context context, String adUnitId, RequestBuilder request, int format, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.format = format;
        this.callback = callback;
    }

    public void e() {
        LoadFailure failure = LoadFailure.offline(context);
        if (failure != null) {
            callback.onAdFailedToLoad(failure);
        } else {
            callback.onAdLoaded(new lb());
        }
    }
}
