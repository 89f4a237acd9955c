// Stand-in for the Google Mobile Ads holder of the latest response info (no ad service here).
package adstate;

import remote.ResponseDetails;

public final class ResponseTracker {

    public ResponseDetails latest;

    public void update(ResponseDetails details) {
        latest = details;
    }
}
