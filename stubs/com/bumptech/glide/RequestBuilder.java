// Stand-in for Glide's RequestBuilder: loads a picture synchronously into an ImageView from a
// File or a "file:///android_asset/..." path. There is no network here: an http(s) URL leaves the
// view as it is, and so does a picture that can't be read.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import imaging.ImageOptions;

public class RequestBuilder<TranscodeType> {

    public static final String ASSET_PREFIX = "file:///android_asset/";

    public final Context context;
    public Object model;
    public ImageOptions options;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
            Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = null;
        if (model instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) model).getPath());
        } else if (model instanceof String && ((String) model).startsWith(ASSET_PREFIX)) {
            try (InputStream in = context.getAssets().open(((String) model).substring(ASSET_PREFIX.length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null)
            return;
        if (options != null && options.centerCrop)
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
