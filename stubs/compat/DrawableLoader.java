// Stand-in for androidx's ContextCompat.getDrawable: loads a drawable resource.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
