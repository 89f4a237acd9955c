/*
 * Adapts ad events in one of two modes, fixed by which constructor is used. Mode 0 serves a
 * banner: it shows its FrameLayout on open or click, hides it on a load failure, and on click asks
 * the BannerLoader for a new ad. Mode 1 forwards each event to the listener held in delegate,
 * first refreshing the AdSession's ResponseTracker with the remote ad's response details before
 * load-failure and open events.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import adcore.AdEventListener;
import adcore.AdRequestSpec;
import adcore.BannerLoader;
import adcore.LoadFailure;
import adstate.ResponseTracker;
import remote.AdSession;
import remote.RemoteAd;
import remote.ResponseDetails;
import request.RequestBuilder;
import v4.AdLog;

public final class DelegatingAdListener extends AdEventListener {

    // 0: shows or hides a banner container, 1: forwards events to the delegate listener
    public final int mode;
    public final Object target;
    /**
     * Not final and left null by the AdSession constructor; in mode 1 each event is dropped while
     * it is null.
     */
    public Object delegate;
    /**
     * In mode 0 this is the banner FrameLayout; in mode 1 it is a private object used only as the
     * lock around reads of delegate.
     */
    public final Object container;

    public DelegatingAdListener(AdMobHelper ad, FrameLayout adsView, BannerLoader listener) {
        super();
        this.mode = 0;
        this.target = ad;
        this.container = adsView;
        this.delegate = listener;
    }

    public DelegatingAdListener(AdSession adsManager) {
        super();
        this.mode = 1;
        this.target = adsManager;
        this.container = new Object();
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 0:
                ((FrameLayout) container).setVisibility(View.VISIBLE);
                // A click reveals the container and loads a fresh banner through the delegate
                // BannerLoader, using a newly built request rather than a stored one.
                RequestBuilder builder = new RequestBuilder(20);
                AdRequestSpec request = new AdRequestSpec(builder);
                ((BannerLoader) delegate).load(request);
                break;

            default:
                // Every forwarding path reads delegate under this lock and skips the call when it
                // is null.
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) listener.onAdClicked();
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        switch (mode) {
            case 0:
                View view = (FrameLayout) container;
                if (view != null) {
                    // INVISIBLE hides the banner but keeps its layout space, unlike GONE.
                    view.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                AdSession manager = (AdSession) target;
                ResponseTracker w = manager.tracker;
                RemoteAd iad = manager.remoteAd;
                ResponseDetails responseInfo;
                // When the session has no remote ad, or reading its response throws a
                // RemoteException (which is logged), the tracker is updated with null.
                if (iad != null) {
                    try {
                        responseInfo = iad.getResponse();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                        responseInfo = null;
                    }
                } else {
                    responseInfo = null;
                }
                w.update(responseInfo);
                synchronized (container) {
                    AdEventListener v = (AdEventListener) delegate;
                    if (v != null) v.onAdFailedToLoad(error);
                    break;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        // Only mode 1 forwards impressions; mode 0 ignores them, as it also ignores closes and
        // swipe-gesture clicks.
        switch (mode) {
            case 1:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) listener.onAdImpression();
                }
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 0:
                // In mode 0 an open makes the banner container visible again.
                View view = (FrameLayout) container;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                break;

            default:
                AdSession manager = (AdSession) target;
                ResponseTracker w = manager.tracker;
                RemoteAd iad = manager.remoteAd;
                ResponseDetails responseInfo;
                if (iad != null) {
                    try {
                        responseInfo = iad.getResponse();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                        responseInfo = null;
                    }
                } else {
                    responseInfo = null;
                }
                w.update(responseInfo);
                synchronized (container) {
                    AdEventListener v = (AdEventListener) delegate;
                    if (v != null) v.onAdOpened();
                    break;
                }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 1:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) listener.onAdClosed();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        switch (mode) {
            case 1:
                synchronized (container) {
                    AdEventListener listener = (AdEventListener) delegate;
                    if (listener != null) listener.onAdSwipeGestureClicked();
                }
        }
    }
}
