// Stand-in for the Google Mobile Ads initialisation listener (no ad service here).
package startup;

public interface StartupListener {

    void onComplete();
}
