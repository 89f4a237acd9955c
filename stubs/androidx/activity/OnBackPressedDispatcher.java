// Stand-in for androidx's OnBackPressedDispatcher: holds an activity's Back callbacks; the last
// added enabled one handles the Back key.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {

    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public final void addCallback(Activity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    // Runs the last added enabled callback; false when none is enabled.
    public final boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
