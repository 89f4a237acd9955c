// Stand-in for the Google Mobile Ads remote ad loader interface (no ad service here).
package bridge;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.xg;

public final class AdLoaderChannel {

    public pi nativeListener;
    public xg options;

    public void addNativeAdListener(pi listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setNativeAdOptions(xg options) throws RemoteException {
        this.options = options;
    }
}
