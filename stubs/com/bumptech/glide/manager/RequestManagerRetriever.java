// Stand-in for Glide's RequestManagerRetriever: gives the request manager for an activity.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {

    public RequestManager get(Activity activity) {
        return new RequestManager(Glide.get(activity), activity);
    }
}
