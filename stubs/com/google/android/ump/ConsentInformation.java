// Stand-in for the User Messaging Platform's consent information: no server, consent is required
// (status 2) until the form is answered, then obtained (3).
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {

    private static ConsentInformation instance;

    public final Context context;
    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;

    public ConsentInformation(Context context) {
        this.context = context;
        this.storage = new Storage(context.getSharedPreferences("consent_store", Context.MODE_PRIVATE));
        if (!storage.prefs.contains("consent_status")) {
            storage.prefs.edit().putInt("consent_status", 2).apply();
        }
    }

    /** The one store of the running application. */
    public static synchronized ConsentInformation get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new ConsentInformation(app);
        return instance;
    }

    /** Loads the form; the information is up to date from then on. */
    public ConsentForm loadForm() {
        synchronized (lock) {
            ready = true;
        }
        return new ConsentForm(this);
    }

    public static final class Storage {

        public final SharedPreferences prefs;

        public Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
