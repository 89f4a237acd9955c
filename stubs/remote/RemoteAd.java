// Stand-in for the Google Mobile Ads remote ad object (no ad service here).
package remote;

import android.os.RemoteException;

public final class RemoteAd {

    public final ResponseDetails response = new ResponseDetails();

    public ResponseDetails getResponse() throws RemoteException {
        return response;
    }
}
