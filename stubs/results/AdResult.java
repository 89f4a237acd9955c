// Stand-in for the Google Mobile Ads result of an ad operation (no ad service here).
package results;

public final class AdResult {
}
