// Stand-in for the Google Mobile Ads interstitial: no network, a load gives a blank ad and
// showing it reports it dismissed.
package interstitials;

import android.app.Activity;
import android.content.Context;

import adcore.AdRequestSpec;
import adcore.LoadFailure;
import loading.LoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class LoadedInterstitial {

    public FullScreenContentCallback callback;
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        LoadFailure failure = LoadFailure.offline(context);
        if (failure != null) {
            callback.onAdFailedToLoad(failure);
        } else {
            callback.onAdLoaded(new LoadedInterstitial());
        }
    }

    public void show(Activity activity) {
        shown = true;
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
