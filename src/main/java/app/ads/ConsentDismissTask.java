/*
 * Runs when a consent form is dismissed, in one of two roles chosen by kind. For kind 0 it reads
 * the stored consent status, records a matching label in the helper's preferences, and reopens the
 * form through GDPRHelper.loadForm whenever the status is anything other than 3, 1 or 0. Every
 * other kind only reopens the form.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import forms.FormHost;

/**
 * Kind 0: target is a FormHost, read after the consent form closes. Any other kind: target is a
 * GDPRHelper passed straight to GDPRHelper.loadForm.
 */
public final class ConsentDismissTask implements ConsentForm.OnConsentFormDismissedListener {

    public final int kind;
    public final Object target;

    public ConsentDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                ConsentInformation consentInformation = ((FormHost) target).helper.consentInformation;
                boolean ready;
                // The ready flag is read under the consent information's lock; while it is false
                // the stored status is skipped and the default 0 makes the result logged and
                // stored as UNKNOWN.
                synchronized (consentInformation.lock) {
                    ready = consentInformation.ready;
                }
                int consentStatus = 0;
                if (ready) {
                    consentStatus = consentInformation.storage.prefs.getInt("consent_status", 0);
                }
                if (consentStatus == 3) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
                    ((FormHost) target).helper.preferences.edit().putString("consent_status", "PERSONALIZED").apply();
                    ((FormHost) target).helper.preferences.edit().putBoolean("is_first_install", true).apply();
                } else if (consentStatus == 1) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
                    ((FormHost) target).helper.preferences.edit().putString("consent_status", "NOT_REQUIRED").apply();
                } else if (consentStatus == 0) {
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
                    ((FormHost) target).helper.preferences.edit().putString("consent_status", "UNKNOWN").apply();
                } else {
                    // Status 2 stores NON_PERSONALIZED and then reopens the form; an unlisted
                    // value such as 4 stores no label and only reopens it.
                    Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + consentStatus);
                    if (consentStatus == 2) {
                        ((FormHost) target).helper.preferences.edit().putString("consent_status", "NON_PERSONALIZED").apply();
                    }
                    GDPRHelper.loadForm(((FormHost) target).helper);
                }
                break;
            default:
                GDPRHelper.loadForm((GDPRHelper) target);
                break;
        }
    }
}
