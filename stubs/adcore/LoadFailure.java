// Stand-in for the Google Mobile Ads load error (no ad service here).
package adcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class LoadFailure {

    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-ins' one failure: no connected network gives a network error (code 2), else null. */
    public static LoadFailure offline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? null : new LoadFailure(2, "Network error.");
    }
}
