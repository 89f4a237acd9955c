/*
 * Stores the outcome of an interstitial load in the static AdMobHelper.interstitialAd: the loaded
 * ad on success, or null on failure so no stale ad remains.
 */
package app.ads;

import android.util.Log;

import adcore.LoadFailure;
import interstitials.LoadedInterstitial;
import loading.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        Log.e("AdMob", "Failed to load interstitial ad: " + loadAdError.message);
        AdMobHelper.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdMobHelper.interstitialAd = (LoadedInterstitial) ad;
    }
}
