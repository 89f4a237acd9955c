/*
 * Ad listener that overrides only load failure, with an empty handler.
 */
package app.ads;

import adcore.AdEventListener;
import adcore.LoadFailure;

public final class NoOpAdListener extends AdEventListener {

    @Override
    public final void onAdFailedToLoad(LoadFailure adError) {
        //nothing
    }
}
