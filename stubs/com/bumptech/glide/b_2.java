// Stand-in for Glide's entry point: gives the request manager for an activity or the application.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {

    // Stand-in for Glide's RequestManagerRetriever.
    public static final class Retriever {
        public final p_2 b(Activity activity) {
            return new p_2(activity);
        }
    }

    public static Retriever b(Activity activity) {
        return new Retriever();
    }

    public static p_2 e(Context context) {
        return new p_2(context);
    }
}
