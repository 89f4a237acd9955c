// Stand-in for androidx's OnBackPressedCallback: a Back key handler that runs while enabled.
package base;

public abstract class BackCallback {

    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
