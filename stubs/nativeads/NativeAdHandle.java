// Stand-in for the Google Mobile Ads native ad type (no ad service here).
package nativeads;

public interface NativeAdHandle {
}
