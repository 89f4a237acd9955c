// Stand-in for the Google Mobile Ads banner session that forwards events to the banner's listener.
package remote;

import adstate.ResponseTracker;
import app.ads.DelegatingAdListener;

public final class AdSession {

    public final ResponseTracker tracker = new ResponseTracker();
    public RemoteAd remoteAd;
    public final DelegatingAdListener listener;

    public AdSession() {
        this.listener = new DelegatingAdListener(this);
    }
}
