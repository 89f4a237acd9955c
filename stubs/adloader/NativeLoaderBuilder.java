// Stand-in for the Google Mobile Ads native ad loader builder (no ad service here).
package adloader;

import android.app.Activity;

import adcore.AdEventListener;
import bridge.AdLoaderChannel;

public final class NativeLoaderBuilder {

    public final Activity activity;
    public final String adUnitId;
    public final AdLoaderChannel channel = new AdLoaderChannel();
    public AdEventListener listener;

    public NativeLoaderBuilder(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder withListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(this);
    }
}
