// Stand-in for the Google Mobile Ads parcel of video options (no ad service here).
package bridge;

import config.VideoSettings;

public final class VideoSettingsParcel {

    public final VideoSettings settings;

    public VideoSettingsParcel(VideoSettings settings) {
        this.settings = settings;
    }
}
