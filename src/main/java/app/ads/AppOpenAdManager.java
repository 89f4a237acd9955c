/*
 * Loads and shows one app-open ad, keeping the loaded ad and three flags that AppOpenLoadCallback
 * and AppOpenDismissCallback update from outside. load() builds a consent-aware request and starts
 * the fetch, whose result lands in ad and isLoaded; show() displays that ad or, when none is
 * ready, calls the handler at once. After a dismissal the callback clears this state and calls
 * load() again, so a fresh ad is prepared after each showing.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.valrebex.InternationalLawBook.R;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.ye;

import adcore.AdRequestSpec;
import guard.Guards;
import handlers.AdFinishHandler;
import jobs.AdLoadJob;
import remote.FlagRegistry;
import v4.AdLog;
import wrapping.WrappedObject;

public final class AppOpenAdManager {

    public lb ad;
    public boolean isLoaded;
    public boolean isShowing;
    public boolean isLoading;

    public AppOpenAdManager()
    {
        this.ad = null;
        this.isLoaded = false;
        this.isShowing = false;
        this.isLoading = false;
    }

    public final void load(Activity activity) {
        // Only one load runs at a time and a loaded ad is never replaced; AppOpenDismissCallback
        // must clear ad and isLoaded first for a reload to get past this check.
        if (isLoading || (ad != null && isLoaded)) {
            return;
        }

        Log.d("AppOpenAdManager", "Mencoba memuat iklan App Open Ads...");

        GDPRHelper adRequestHelper = new GDPRHelper(activity);
        // Set before the request starts and cleared by AppOpenLoadCallback on both success and
        // failure.
        isLoading = true;

        AdRequestSpec adRequest = adRequestHelper.getAdRequest(adRequestHelper.getConsentStatus());

        String OPEN_ADS_ID = activity.getString(R.string.open_ads);

        AppOpenLoadCallback adsListener = new AppOpenLoadCallback(this);

        Guards.requireNotNull(OPEN_ADS_ID, "adUnitId cannot be null.");
        Guards.requireMainThread("#008 Must be called on the main UI thread.");

        ye.a(activity);
        // The fetch runs as an AdLoadJob on gs.b only when both boolean flags are true; otherwise
        // a ub is built from the request payload and e() is called on it.
        if (((Boolean) xf.d.m()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(ye.x9)).booleanValue())
        {
            gs.b.execute(new AdLoadJob(activity, OPEN_ADS_ID, adRequest, adsListener, 3, 0));
        }
        else
        {
            new ub(activity, OPEN_ADS_ID, adRequest.payload, 3, adsListener).e();
        }
    }

    public final void show(Activity activity, AdFinishHandler callback) {
        // With no ready ad, or one already on screen, the handler proceeds immediately so the
        // caller's flow never waits on an ad.
        if (isShowing || (ad == null || !isLoaded)) {
            callback.proceed();
            return;
        }

        AppOpenDismissCallback dismissCallback = new AppOpenDismissCallback(this, callback, activity);
        // Attached before the show call so the dismissal and show-failure events of this showing
        // reach AppOpenDismissCallback.
        ad.b.y = dismissCallback;

        isShowing = true;

        try {
            ad.a.Z0(new WrappedObject(activity), ad.b);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
            // Not shown: clear the flag and let the caller's flow go on.
            isShowing = false;
            callback.proceed();
        }
    }
}
