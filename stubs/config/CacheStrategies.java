// Stand-in for Glide's DiskCacheStrategy: nothing is cached here, so only the name is kept.
package config;

public enum CacheStrategies {
    DEFAULT
}
