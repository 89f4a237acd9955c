// Stand-in for the consent platform's consent form: a plain dialog whose Consent button records
// consent (status 3) and runs the action.
package common;

import android.app.Activity;
import android.app.AlertDialog;

import tasks.Action;
import v5.ConsentStore;

public final class ConsentDialog {

    public final ConsentStore store;
    public AlertDialog dialog;

    public ConsentDialog(ConsentStore store) {
        this.store = store;
    }

    public void show(Activity activity, Action action) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Ads and your data")
                .setMessage("This app shows ads, which may use data about your device.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, which) -> {
                    store.storage.prefs.edit().putInt("consent_status", 3).apply();
                    action.run();
                })
                .show();
    }
}
