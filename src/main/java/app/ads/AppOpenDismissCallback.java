/*
 * Full-screen callback for an app-open ad: when the ad closes it resets the manager's state, lets
 * the caller continue and starts loading the next ad.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import handlers.AdFinishHandler;

public final class AppOpenDismissCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;
    public final AdFinishHandler callback;
    public final Activity activity;

    public AppOpenDismissCallback(
            AppOpenAdManager appOpenAdManager,
            AdFinishHandler adsListener,
            Activity activity)
    {
        super();
        this.manager = appOpenAdManager;
        this.callback = adsListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // These three resets must come before load(), which would otherwise return early because
        // an ad is still marked as loaded.
        manager.isShowing = false;
        manager.ad = null;
        manager.isLoaded = false;
        callback.proceed();
        manager.load(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (callback != null) {
            callback.proceed();
        }
    }
}
