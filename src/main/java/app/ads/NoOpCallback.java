/*
 * Initialization listener whose completion handler ignores the InitializationStatus, so finishing
 * initialization triggers no further work here.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {

    /**
     * The argument is ignored; onInitializationComplete() does nothing.
     */
    public NoOpCallback(int i) {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        //nothing
    }
}
