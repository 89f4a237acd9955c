package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

import adcore.AdRequestSpec;
import forms.FormHost;
import request.RequestBuilder;

/**
 * Consent helper: keeps the saved consent choice, builds ad requests that follow it and loads the
 * consent form.
 */
public final class GDPRHelper {

    public final Activity activity;
    public final SharedPreferences preferences;
    public final ConsentInformation consentInformation;
    public ConsentForm consentForm;

    public GDPRHelper(Activity activity) {
        this.activity = activity;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.consentInformation = ConsentInformation.get(activity);
    }

    /** The consent choice that ConsentDismissTask saved, UNKNOWN before any. */
    public final String getConsentStatus() {
        return preferences.getString("consent_status", "UNKNOWN");
    }

    /** The ad request for a saved choice; NON_PERSONALIZED asks for non-personalised ads. */
    public final AdRequestSpec getAdRequest(String status) {
        RequestBuilder builder = new RequestBuilder(20);
        builder.nonPersonalized = "NON_PERSONALIZED".equals(status);
        return new AdRequestSpec(builder);
    }

    /** Loads the consent form into consentForm and shows it while consent is still required. */
    public static void loadForm(GDPRHelper helper) {
        helper.consentForm = helper.consentInformation.loadForm();
        if (helper.consentInformation.storage.prefs.getInt("consent_status", 0) == 2) {
            helper.consentForm.show(helper.activity, new ConsentDismissTask(0, new FormHost(helper)));
        }
    }
}
