// Stand-in for the Google Mobile Ads listener of loaded native ads (no ad service here).
package nativeads;

import com.google.android.gms.internal.ads.on;

public interface NativeLoadListener {

    void onNativeAdLoaded(on nativeAd);
}
