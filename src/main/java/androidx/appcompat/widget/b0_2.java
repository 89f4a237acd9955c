package androidx.appcompat.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import adcore.AdRequestSpec;
import app.ads.ConsentDismissTask;
import common.ConsentDialog;
import forms.FormHost;
import request.RequestBuilder;
import v5.ConsentStore;

/**
 * Consent helper: keeps the saved consent choice, builds ad requests that follow it and loads the
 * consent form.
 */
public final class b0_2 {

    public final Activity activity;
    public final SharedPreferences c;
    public final ConsentStore d;
    public ConsentDialog e;

    public b0_2(Activity activity) {
        this.activity = activity;
        this.c = PreferenceManager.getDefaultSharedPreferences(activity);
        this.d = ConsentStore.get(activity);
    }

    /** The consent choice that ConsentDismissTask saved, UNKNOWN before any. */
    public final String d() {
        return c.getString("consent_status", "UNKNOWN");
    }

    /** The ad request for a saved choice; NON_PERSONALIZED asks for non-personalised ads. */
    public final AdRequestSpec c(String status) {
        RequestBuilder builder = new RequestBuilder(20);
        builder.nonPersonalized = "NON_PERSONALIZED".equals(status);
        return new AdRequestSpec(builder);
    }

    /** Loads the consent form into helper.e and shows it while consent is still required. */
    public static void a(b0_2 helper) {
        helper.e = helper.d.loadForm();
        if (helper.d.storage.prefs.getInt("consent_status", 0) == 2) {
            helper.e.show(helper.activity, new ConsentDismissTask(0, new FormHost(helper)));
        }
    }
}
