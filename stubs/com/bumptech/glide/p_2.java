// Stand-in for Glide's RequestManager: the resources and context that image requests load with.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;

public class p_2 {

    public final Resources y;
    public final Context z;

    public p_2(Context context) {
        y = context.getResources();
        z = context;
    }
}
