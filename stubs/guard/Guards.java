// Stand-in for the Google Play services argument and thread checks.
package guard;

import android.os.Looper;

public final class Guards {

    public static void requireNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
