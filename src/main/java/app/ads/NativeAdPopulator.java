/*
 * Places a newly loaded native ad into a container. Before binding, it calls v() on the ad held in
 * the static NativeAdHelper.nativeAd, then stores the new ad there, inflates the small or the big
 * native layout, fills it through NativeAdHelper.populateNativeAdView and makes it the container's
 * only child. Because the slot is static, loading an ad into one container also calls v() on the
 * ad currently shown in any other container.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrebex.InternationalLawBook.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.on;

import nativeads.NativeAdHandle;
import nativeads.NativeLoadListener;
import v4.AdLog;

public final class NativeAdPopulator implements NativeLoadListener {

    /**
     * 0 selects the small layout; any other value selects the big one.
     */
    public final int layoutMode;
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdPopulator(Activity activity, FrameLayout container, int layoutMode) {
        this.activity = activity;
        this.container = container;
        this.layoutMode = layoutMode;
    }

    @Override
    public final void onNativeAdLoaded(on nativeAd) {
        int layoutMode = this.layoutMode;
        ViewGroup adsContainer = this.container;
        Activity activity = this.activity;

        switch (layoutMode) {
            case 0: {
                //small ads
                NativeAdHandle previous = NativeAdHelper.nativeAd;
                // The ad held in NativeAdHelper.nativeAd must be an on; v() is called on it before
                // replacement.
                if (previous != null) {
                    on oldAd = (on) previous;
                    try {
                        oldAd.a.v();
                    } catch (RemoteException e) {
                        // A RemoteException from v() is logged as a warning and ignored, so the
                        // new ad is still bound.
                        AdLog.warn("", e);
                    }
                }
                // Stored before inflating so NativeAdHelper.nativeAd always holds the ad being bound.
                NativeAdHelper.nativeAd = nativeAd;
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with no parent and attached afterwards by addView, so layout attributes
                // on the layout's root view are not applied at inflation.
                NativeAdView view = (NativeAdView) inflater.inflate(R.layout.admob_small_native2, null);
                NativeAdHelper.populateNativeAdView(nativeAd, view);
                // Clearing first leaves exactly one ad view in the container, even after repeated
                // loads.
                adsContainer.removeAllViews();
                adsContainer.addView(view);
                break;
            }
            default: {
                //big ads
                NativeAdHandle previous = NativeAdHelper.nativeAd;
                if (previous != null) {
                    on oldAd = (on) previous;
                    try {
                        oldAd.a.v();
                    } catch (RemoteException e) {
                        AdLog.warn("", e);
                    }
                }
                NativeAdHelper.nativeAd = nativeAd;
                LayoutInflater inflater = activity.getLayoutInflater();
                NativeAdView view = (NativeAdView) inflater.inflate(R.layout.admob_big_native, null);
                NativeAdHelper.populateNativeAdView(nativeAd, view);
                adsContainer.removeAllViews();
                adsContainer.addView(view);
                break;
            }
        }
    }
}
