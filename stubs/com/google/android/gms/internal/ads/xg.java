// Stand-in for the Google Mobile Ads native ad options; the blank ad is the same whatever they are.
package com.google.android.gms.internal.ads;

import bridge.VideoSettingsParcel;

public final class xg {

    public xg(int version, boolean returnUrlsOnly, int orientation, boolean multipleImages, int choicesPlacement,
            VideoSettingsParcel video, boolean customMute, int aspectRatio, int swipeDirection, boolean swipeEnabled,
            int mediaPlacement) {
    }
}
