// Stand-in for the Google Mobile Ads video options; a blank ad has no video.
package config;

public final class VideoSettings {

    public VideoSettings() {
    }

    public VideoSettings(VideoSettings other) {
    }
}
