// Stand-in for Glide's RequestOptions: only centre cropping changes how the picture is shown.
package imaging;

import config.CacheStrategies;

public class ImageOptions {

    public boolean centerCrop;
    public CacheStrategies cacheStrategy = CacheStrategies.DEFAULT;

    public ImageOptions cropCenter() {
        centerCrop = true;
        return this;
    }

    public ImageOptions withCacheStrategy(CacheStrategies strategy) {
        cacheStrategy = strategy;
        return this;
    }

    public ImageOptions prepare() {
        return this;
    }
}
