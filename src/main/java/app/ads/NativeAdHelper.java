package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrebex.InternationalLawBook.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.ads.pi;

import adloader.NativeLoaderBuilder;
import logging.AdLogger;
import nativeads.NativeAdHandle;

/**
 * Native ads of the lists: nativeAd holds the ad shown last, gdprHelper the consent helper of the
 * last request.
 */
public final class NativeAdHelper {

    public static NativeAdHandle nativeAd;
    public static GDPRHelper gdprHelper;

    /** Loads a small native ad into the frame; a failed load shows a toast. */
    public static void loadNativeAd(Activity activity, FrameLayout frame, String adUnitId) {
        gdprHelper = new GDPRHelper(activity);
        NativeLoaderBuilder builder = new NativeLoaderBuilder(activity, adUnitId);
        try {
            builder.channel.addNativeAdListener(new pi(1, new NativeAdPopulator(activity, frame, 0)));
        } catch (RemoteException ex) {
            AdLogger.error("Failed to add google native ad listener", ex);
        }
        builder.withListener(new AdErrorToastListener(activity));
        builder.build().load(gdprHelper.getAdRequest(gdprHelper.getConsentStatus()));
    }

    /** Puts the ad's text into the view's headline and body and binds the ad to the view. */
    public static void populateNativeAdView(on nativeAd, NativeAdView view) {
        ((TextView) view.findViewById(R.id.ad_headline)).setText(nativeAd.headline);
        ((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.body);
        view.setNativeAd(nativeAd);
    }
}
