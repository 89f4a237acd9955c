// Stand-in for the consent platform's consent information: no server, consent is required (status
// 2) until the form is answered, then obtained (3).
package v5;

import android.content.Context;
import android.content.SharedPreferences;

import common.ConsentDialog;

public final class ConsentStore {

    private static ConsentStore instance;

    public final Context context;
    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;

    public ConsentStore(Context context) {
        this.context = context;
        this.storage = new Storage(context.getSharedPreferences("consent_store", Context.MODE_PRIVATE));
        if (!storage.prefs.contains("consent_status")) {
            storage.prefs.edit().putInt("consent_status", 2).apply();
        }
    }

    /** The one store of the running application. */
    public static synchronized ConsentStore get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new ConsentStore(app);
        return instance;
    }

    /** Loads the form; the information is up to date from then on. */
    public ConsentDialog loadForm() {
        synchronized (lock) {
            ready = true;
        }
        return new ConsentDialog(this);
    }

    public static final class Storage {

        public final SharedPreferences prefs;

        public Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
