/*
 * Finishes the activity passed in when the dispatcher hands it the back key while enabled;
 * handleOnBackPressed never reads kind.
 */
package callback;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-key handler that closes the screen which registered it.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final int kind;
    public final Activity activity;

    public BackPressCallback(int kind, Activity activity, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
