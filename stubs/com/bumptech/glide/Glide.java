// Stand-in for Glide's entry point: gives the request manager for an activity or the application.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {

    private static final Glide GLIDE = new Glide();

    public static Glide get(Context context) {
        return GLIDE;
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }
}
