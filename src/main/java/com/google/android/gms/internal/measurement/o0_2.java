package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valrebex.InternationalLawBook.R;

import adcore.BannerLoader;
import app.ads.DelegatingAdListener;
import app.ads.GDPRHelper;
import app.ads.InterstitialDismissCallback;
import app.ads.InterstitialLoadCallback;
import interstitials.LoadedInterstitial;

/**
 * Ads of the screens: one shared interstitial (M) and, per instance, a banner in a frame.
 */
public final class o0_2 {

    public static LoadedInterstitial M;

    /** Loads a banner into the frame; the request follows the saved consent choice. */
    public o0_2(Activity activity, FrameLayout frame) {
        BannerLoader banner = new BannerLoader(activity);
        banner.adUnitId = activity.getString(R.string.admob_banner_id);
        frame.removeAllViews();
        frame.addView(banner);
        banner.setAdListener(new DelegatingAdListener(this, frame, banner));
        GDPRHelper helper = new GDPRHelper(activity);
        banner.load(helper.getAdRequest(helper.getConsentStatus()));
    }

    /** Loads an interstitial; InterstitialLoadCallback stores it in M. */
    public static void j(Activity activity) {
        GDPRHelper helper = new GDPRHelper(activity);
        LoadedInterstitial.load(activity, activity.getString(R.string.admob_interstitial_id),
                helper.getAdRequest(helper.getConsentStatus()), new InterstitialLoadCallback());
    }

    /** Shows the loaded interstitial (its dismissal loads the next one), or loads one if none. */
    public static void l(Activity activity) {
        LoadedInterstitial ad = M;
        if (ad == null) {
            j(activity);
            return;
        }
        ad.callback = new InterstitialDismissCallback(activity);
        ad.show(activity);
    }
}
