// Stand-in for the Google Mobile Ads background app-open load task (no ad service here).
package jobs;

import android.app.Activity;

import adcore.AdRequestSpec;
import loading.LoadCallback;

import com.google.android.gms.internal.ads.ub;

/**
 * run() calls ub.e() at once with the request payload; the constructor ignores its last argument.
 */
public final class AdLoadJob implements Runnable {

    public final Activity activity;
    public final String adUnitId;
    public final AdRequestSpec request;
    public final LoadCallback callback;
    public final int format;

    public AdLoadJob(Activity activity, String adUnitId, AdRequestSpec request, LoadCallback callback, int format, int unused) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new ub(activity, adUnitId, request.payload, format, callback).e();
    }
}
