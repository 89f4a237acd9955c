package app.ads;

import android.util.Log;

import com.google.android.gms.internal.measurement.o0_2;

import adcore.LoadFailure;
import interstitials.LoadedInterstitial;
import loading.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        Log.e("AdMob", "Failed to load interstitial ad: " + (String) loadAdError.message);
        // Cleared so no earlier interstitial is kept after a failed load.
        o0_2.M = null;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded ad must be a LoadedInterstitial and replaces any held one.
        o0_2.M = (LoadedInterstitial) ad;
    }
}
