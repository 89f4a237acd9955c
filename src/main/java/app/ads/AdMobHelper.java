package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valrebex.InternationalLawBook.R;

import adcore.BannerLoader;
import interstitials.LoadedInterstitial;

/**
 * Ads of the screens: one shared interstitial and, per instance, a banner in a frame.
 */
public final class AdMobHelper {

    public static LoadedInterstitial interstitialAd;

    /** Loads a banner into the frame; the request follows the saved consent choice. */
    public AdMobHelper(Activity activity, FrameLayout frame) {
        BannerLoader banner = new BannerLoader(activity);
        banner.adUnitId = activity.getString(R.string.admob_banner_id);
        frame.removeAllViews();
        frame.addView(banner);
        banner.setAdListener(new DelegatingAdListener(this, frame, banner));
        GDPRHelper helper = new GDPRHelper(activity);
        banner.load(helper.getAdRequest(helper.getConsentStatus()));
    }

    /** Loads an interstitial; InterstitialLoadCallback stores it in interstitialAd. */
    public static void loadInterstitial(Activity activity) {
        GDPRHelper helper = new GDPRHelper(activity);
        LoadedInterstitial.load(activity, activity.getString(R.string.admob_interstitial_id),
                helper.getAdRequest(helper.getConsentStatus()), new InterstitialLoadCallback());
    }

    /** Shows the loaded interstitial (its dismissal loads the next one), or loads one if none. */
    public static void showInterstitial(Activity activity) {
        LoadedInterstitial ad = interstitialAd;
        if (ad == null) {
            loadInterstitial(activity);
            return;
        }
        ad.callback = new InterstitialDismissCallback(activity);
        ad.show(activity);
    }
}
