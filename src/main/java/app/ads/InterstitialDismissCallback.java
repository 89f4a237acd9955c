package app.ads;

import android.app.Activity;


public final class InterstitialDismissCallback extends com.google.android.material.datepicker.d_2 {

    public final Activity activity;

    public InterstitialDismissCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void A() {
        // Slot is emptied before AdMobHelper.loadInterstitial runs with the activity.
        AdMobHelper.interstitialAd = null;
        AdMobHelper.loadInterstitial(activity);
    }
}
