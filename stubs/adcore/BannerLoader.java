// Stand-in for the Google Mobile Ads banner view: no network, a load shows a blank banner.
package adcore;

import android.content.Context;
import android.widget.FrameLayout;

import remote.AdSession;
import remote.RemoteAd;

public class BannerLoader extends FrameLayout {

    public final AdSession session = new AdSession();
    public String adUnitId;

    public BannerLoader(Context context) {
        super(context);
    }

    public void setAdListener(AdEventListener listener) {
        synchronized (session.listener.container) {
            session.listener.delegate = listener;
        }
    }

    /**
     * Only a missing network fails here; the real banner can also fail for other reasons, such as
     * no fill.
     */
    public void load(AdRequestSpec request) {
        LoadFailure failure = LoadFailure.offline(getContext());
        if (failure != null) {
            session.listener.onAdFailedToLoad(failure);
            return;
        }
        session.remoteAd = new RemoteAd();
        session.listener.onAdImpression();
    }
}
