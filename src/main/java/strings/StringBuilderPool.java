package strings;

import org.jsoup.internal.StringUtil;

/**
 * Reuses StringBuilders through jsoup's pool: release() returns the built text and gives the
 * builder back.
 */
public final class StringBuilderPool {

    public static StringBuilder obtain() {
        return StringUtil.borrowBuilder();
    }

    public static String release(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }
}
