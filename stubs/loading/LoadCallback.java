// Stand-in for the Google Mobile Ads full-screen ad load callback (no ad service here).
package loading;

import adcore.LoadFailure;

public abstract class LoadCallback {

    public abstract void onAdFailedToLoad(LoadFailure error);

    public abstract void onAdLoaded(Object ad);
}
