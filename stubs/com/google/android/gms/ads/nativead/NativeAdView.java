// Stand-in for the Google Mobile Ads native ad view: a frame that holds the bound ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativeads.NativeAdHandle;

public class NativeAdView extends FrameLayout {

    public NativeAdHandle nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdHandle ad) {
        nativeAd = ad;
    }
}
