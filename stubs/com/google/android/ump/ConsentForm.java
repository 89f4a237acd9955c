// Stand-in for the User Messaging Platform's consent form: a plain dialog whose Consent button
// records consent (status 3) and reports the form dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForm {

    public interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }

    public final ConsentInformation store;
    public AlertDialog dialog;

    public ConsentForm(ConsentInformation store) {
        this.store = store;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Ads and your data")
                .setMessage("This app shows ads, which may use data about your device.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, which) -> {
                    store.storage.prefs.edit().putInt("consent_status", 3).apply();
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
