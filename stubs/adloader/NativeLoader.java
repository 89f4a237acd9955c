// Stand-in for the Google Mobile Ads native ad loader: no network, a load gives a blank native ad.
package adloader;

import adcore.AdRequestSpec;
import adcore.LoadFailure;

import com.google.android.gms.internal.ads.on;

public final class NativeLoader {

    public final NativeLoaderBuilder builder;

    public NativeLoader(NativeLoaderBuilder builder) {
        this.builder = builder;
    }

    public void load(AdRequestSpec request) {
        LoadFailure failure = LoadFailure.offline(builder.activity);
        if (failure != null) {
            if (builder.listener != null) builder.listener.onAdFailedToLoad(failure);
        } else if (builder.channel.nativeListener != null) {
            builder.channel.nativeListener.deliver(new on());
        }
    }
}
