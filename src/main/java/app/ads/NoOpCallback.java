package app.ads;

import startup.StartupListener;

public final class NoOpCallback implements StartupListener {

    /**
     * The argument is ignored; onComplete() does nothing.
     */
    public NoOpCallback(int i) {
    }

    @Override
    public final void onComplete() {
        //nothing
    }
}
