// Stand-in for the Google Mobile Ads feature flags: fixed values, nothing fetched.
package remote;

import com.google.android.gms.internal.ads.ye;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> flags = new HashMap<>();

    public FlagRegistry() {
        flags.put(ye.x9, Boolean.FALSE);
    }
}
