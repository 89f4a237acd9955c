/*
 * When the interstitial is dismissed, empties AdMobHelper's shared interstitial slot and asks
 * AdMobHelper to load the next one for the same activity.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final Activity activity;

    public InterstitialDismissCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Slot is emptied before AdMobHelper.loadInterstitial runs with the activity.
        AdMobHelper.interstitialAd = null;
        AdMobHelper.loadInterstitial(activity);
    }
}
