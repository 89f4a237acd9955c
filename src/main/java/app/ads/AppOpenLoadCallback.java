/*
 * Receives the app-open load result and writes it into AppOpenAdManager: success stores the ad and
 * marks it loaded, while failure only clears isLoading so a later load() can try again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.lb;

import adcore.LoadFailure;
import loading.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {

    public final AppOpenAdManager app;

    public AppOpenLoadCallback(AppOpenAdManager app) {
        super();
        this.app = app;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure adError) {
        app.isLoading = false;
        Log.e("AppOpenAdManager", "Gagal memuat iklan App Open Ads: " + adError.message);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        lb appOpenAd = (lb) ad;
        app.ad = appOpenAd;
        app.isLoading = false;
        app.isLoaded = true;
        Log.d("AppOpenAdManager", "Ad was loaded.");
    }
}
