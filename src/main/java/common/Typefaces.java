package common;

import android.app.Activity;
import android.graphics.Typeface;

/**
 * The two fonts of the list rows, loaded from the assets.
 */
public final class Typefaces {

    private Typefaces() {
    }

    public static Typeface forTitle(Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    public static Typeface forFooter(Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
    }
}
