package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.b0_2;

import forms.FormHost;
import tasks.Action;
import v5.ConsentStore;

/**
 * Kind 0: target is a FormHost, read after the consent form closes. Any other kind: target is a
 * b0_2 passed straight to b0_2.a.
 */
public final class ConsentDismissTask implements Action {

    public final int kind;
    public final Object target;

    public ConsentDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConsentStore consentInformation = (ConsentStore) ((b0_2) ((FormHost) target).helper).d;
                boolean ready;
                // Read under the store's lock; status is read only when the store reports ready.
                synchronized (consentInformation.lock) {
                    ready = consentInformation.ready;
                }
                int consentStatus = 0;
                // Status stays 0 unless the store is ready, so an unready store is recorded as
                // UNKNOWN.
                if (ready) {
                    consentStatus = consentInformation.storage.prefs.getInt("consent_status", 0);
                }
                // Status 3 is saved as PERSONALIZED and sets is_first_install to true.
                if (consentStatus == 3) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
                    ((SharedPreferences) ((b0_2) ((FormHost) target).helper).c).edit().putString("consent_status", "PERSONALIZED").apply();
                    ((SharedPreferences) ((b0_2) ((FormHost) target).helper).c).edit().putBoolean("is_first_install", true).apply();
                } else if (consentStatus == 1) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
                    ((SharedPreferences) ((b0_2) ((FormHost) target).helper).c).edit().putString("consent_status", "NOT_REQUIRED").apply();
                } else if (consentStatus == 0) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
                    ((SharedPreferences) ((b0_2) ((FormHost) target).helper).c).edit().putString("consent_status", "UNKNOWN").apply();
                } else {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + consentStatus);
                    if (consentStatus == 2) {
                        ((SharedPreferences) ((b0_2) ((FormHost) target).helper).c).edit().putString("consent_status", "NON_PERSONALIZED").apply();
                    }
                    // Runs after the apply() call; apply() writes to disk asynchronously.
                    b0_2.a((b0_2) ((FormHost) target).helper);
                }
                break;
            default:
                b0_2.a((b0_2) target);
                break;
        }
    }
}
