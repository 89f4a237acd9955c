// Stand-in for androidx's OnBackPressedCallback: a Back key handler that runs while enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {

    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
