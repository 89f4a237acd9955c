/*
 * Serves two list shapes from one adapter: viewType 0 shows Category rows and any other value
 * shows Article cards, fixed by the constructor for the adapter's life. Within each shape,
 * getItemViewType marks non-null items at positions 0, 7 and so on up to 63 as native rows,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Category rows
 * load their image through Glide from a URL or the assets folder and count their articles with a
 * fresh database query, and native category rows build and start their own native ad request.
 * Every row then sets its StaggeredGridLayoutManager span from the same view type.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adloader.NativeLoader;
import adloader.NativeLoaderBuilder;

import app.ads.GDPRHelper;
import app.ads.NativeAdHelper;
import app.ads.NativeAdPopulator;
import app.ads.NoOpAdListener;
import app.ads.NoOpCallback;
import database.ArticleDatabase;
import app.model.Article;
import app.model.Category;

import bridge.AdLoaderChannel;
import bridge.VideoSettingsParcel;

import com.valrebex.InternationalLawBook.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.xg;

import config.CacheStrategies;
import config.VideoSettings;

import org.jsoup.Jsoup;

import imaging.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import logging.AdLogger;

public final class ContentAdapter extends RecyclerView.Adapter {

    /**
     * Set once in the constructor. 0 selects categories and every other value selects articles,
     * which decides both the layouts and the class each item is cast to.
     */
    public final int viewType;
    public final Activity activity;
    public final List items;
    /**
     * Typed Object, but the category holders read it back as a CategoryClickListener on each tap.
     */
    public Object categoryListener;

    public ContentAdapter(Activity activity, ArrayList list, int type) {
        this.viewType = type;
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size, so the count never depends on viewType.
        int i = viewType;
        List list = items;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int i = viewType;
        List list = items;
        // Both branches apply the same rule: a non-null item at 0, 7, 14 and so on up to 63 is
        // type 1. Position 49 gives 1, while 50 and 70 give 0.
        switch (i) {
            case 0:
                if (list.get(position) != null)
                    for (int value = 0; value < 70; value += 7)
                        if (position == value)
                            return 1;
                return 0;
            default:
                if (list.get(position) != null)
                    for (int value = 0; value < 70; value += 7)
                        if (position == value)
                            return 1;
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View view = holder.itemView;
        int i = viewType;
        List arrayList = items;
        // Starts false and becomes true only for view type 0, so native rows end up in a single
        // column.
        boolean fullSpan = false;
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                // Glide is keyed to the application context, so these image loads follow the
                // application's lifecycle rather than the activity's.
                Application application = (Application) activity.getApplicationContext();
                if (holder instanceof NativeCategoryViewHolder) {
                    NativeCategoryViewHolder nativeCategoryViewHolder = (NativeCategoryViewHolder) holder;
                    // Load the image
                    ImageOptions requestOptions = new ImageOptions().cropCenter().withCacheStrategy(CacheStrategies.DEFAULT).prepare();
                    String imagePath = ((Category) arrayList.get(position)).image;
                    if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                        // Load the image from url
                        RequestManager requestManager = Glide.with(application);
                        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imagePath).apply(requestOptions).into(nativeCategoryViewHolder.imageView);
                    } else {
                        // Load the image from assets
                        RequestManager requestManager = Glide.with(application);
                        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load("file:///android_asset/" + imagePath).apply(requestOptions).into(nativeCategoryViewHolder.imageView);
                    }
                    // Load the Label
                    String title = ((Category) arrayList.get(position)).name;
                    nativeCategoryViewHolder.titleView.setText(title.trim());
                    // Load the total of Articles
                    try (ArticleDatabase db = new ArticleDatabase(activity)) {
                        int idCategory = ((Category) arrayList.get(position)).id;
                        int articles = db.getArticlesByCategory(idCategory).size();
                        String text = activity.getResources().getString(R.string.nb_articles, articles);
                        nativeCategoryViewHolder.descriptionView.setText(text);
                    }
                    // Native Ad
                    String idAd = activity.getString(R.string.admob_native_id);
                    // Replaces the shared static GDPRHelper on every native bind, and the consent
                    // status read below comes from this new instance.
                    NativeAdHelper.gdprHelper = new GDPRHelper(activity);
                    // MobileAds initialization is requested again on each bind, before the loader
                    // is built.
                    MobileAds.initialize(activity, new NoOpCallback(1));
                    NativeLoaderBuilder builder = new NativeLoaderBuilder(activity, idAd);
                    AdLoaderChannel channel = builder.channel;
                    NativeAdPopulator populator = new NativeAdPopulator(activity, nativeCategoryViewHolder.adContainer, 1);
                    // A RemoteException is only logged, so the request below is still sent, just
                    // without the populator attached.
                    try {
                        channel.addNativeAdListener(new pi(1, populator));
                    } catch (RemoteException ex) {
                        AdLogger.error("Failed to add google native ad listener", ex);
                    }
                    // The ad options carry a copy of a default VideoSettings wrapped in a parcel.
                    // As with the listener, a failure is logged and loading goes on.
                    VideoSettings videoSettings = new VideoSettings();
                    VideoSettings videoSettingsCopy = new VideoSettings(videoSettings);
                    try {
                        VideoSettingsParcel videoParcel = new VideoSettingsParcel(videoSettingsCopy);
                        channel.setNativeAdOptions(new xg(4, false, -1, false, 1, videoParcel, false, 0, 0, false, 0));
                    } catch (RemoteException ex) {
                        AdLogger.error("Failed to specify native ad options", ex);
                    }
                    builder.withListener(new NoOpAdListener());
                    NativeLoader loader = builder.build();
                    // The ad request is built from the consent status read from the helper created
                    // above.
                    String requestKey = NativeAdHelper.gdprHelper.getConsentStatus();
                    loader.load(NativeAdHelper.gdprHelper.getAdRequest(requestKey));
                } else if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    // Load the image
                    ImageOptions requestOptions = new ImageOptions().withCacheStrategy(CacheStrategies.DEFAULT).prepare();
                    String imagePath = ((Category) arrayList.get(position)).image;
                    if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                        // Load the image from url
                        RequestManager requestManager = Glide.with(application);
                        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imagePath).apply(requestOptions).into(categoryViewHolder.imageView);
                    } else {
                        // Load the image from assets
                        RequestManager requestManager = Glide.with(application);
                        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load("file:///android_asset/" + imagePath).apply(requestOptions).into(categoryViewHolder.imageView);
                    }
                    // Load the Label
                    String title = ((Category) arrayList.get(position)).name;
                    categoryViewHolder.titleView.setText(title.trim());
                    // Load the total of Articles
                    int total;
                    try (ArticleDatabase db = new ArticleDatabase(activity)) {
                        int idCategory = ((Category) arrayList.get(position)).id;
                        total = db.getArticlesByCategory(idCategory).size();
                    }
                    String text = activity.getResources().getString(R.string.nb_articles, total);
                    categoryViewHolder.descriptionView.setText(text);
                }
                // Regular items take the full span
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Recomputed from getItemViewType, so spanning follows the same multiples-of-7
                // rule; the layout manager must supply StaggeredGridLayoutManager.LayoutParams or the cast throws.
                if (getItemViewType(position) == 0)
                    fullSpan = true;
                layoutParams.setFullSpan(fullSpan);
                break;
            }
            default: {
                // The article shape reads Article items, and native article cards hand the ad load
                // to NativeAdHelper instead of building the loader inline.
                if (holder instanceof NativeArticleCardViewHolder) {
                    NativeArticleCardViewHolder nativeArticleHolder = (NativeArticleCardViewHolder) holder;
                    // Load the image
                    String imagePath = "@drawable/" + ((Article) arrayList.get(position)).image;
                    int id = activity.getResources().getIdentifier(imagePath, null, activity.getPackageName());
                    Drawable drawable = ContextCompat.getDrawable(activity, id);
                    nativeArticleHolder.imageView.setImageDrawable(drawable);
                    // Load the Title
                    String title = ((Article) arrayList.get(position)).title;
                    nativeArticleHolder.titleView.setText(title.trim());
                    // Load the body description
                    String body = ((Article) arrayList.get(position)).content;
                    String desc = Jsoup.parse(body).body().text();
                    nativeArticleHolder.descriptionView.setText(desc);
                    // Native Ad
                    String idAd = activity.getString(R.string.admob_native_id);
                    NativeAdHelper.loadNativeAd(activity, nativeArticleHolder.adContainer, idAd);
                } else {
                    // Any non-native holder in this shape is treated as an article card, since
                    // onCreateViewHolder creates only these two classes here.
                    ArticleCardViewHolder articleCardHolder = (ArticleCardViewHolder) holder;
                    // Load the image
                    String imagePath = "@drawable/" + ((Article) arrayList.get(position)).image;
                    int id = activity.getResources().getIdentifier(imagePath, null, activity.getPackageName());
                    Drawable drawable = ContextCompat.getDrawable(activity, id);
                    articleCardHolder.imageView.setImageDrawable(drawable);
                    // Load the Title
                    String title = ((Article) arrayList.get(position)).title;
                    articleCardHolder.titleView.setText(title.trim());
                    // Load the body description
                    String body = ((Article) arrayList.get(position)).content;
                    String desc = Jsoup.parse(body).body().text();
                    articleCardHolder.descriptionView.setText(desc);
                }
                // Regular items take the full span
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Same rule as the category shape: view type 0 spans all columns and native cards
                // take one.
                if (getItemViewType(position) == 0)
                    fullSpan = true;
                layoutParams.setFullSpan(fullSpan);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // this.viewType picks categories or articles, while the viewType parameter, which comes
        // from getItemViewType, picks native or regular within that shape. The local i keeps the
        // two apart.
        int i = this.viewType;
        switch (i) {
            case 0: {
                RecyclerView.ViewHolder holder;
                // Type 1 inflates the native category layout, whose ad placeholder
                // NativeCategoryViewHolder stores as adContainer.
                if (viewType == 1) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_native_list_kategori, parent, false);
                    holder = new NativeCategoryViewHolder(this, itemView);
                } else {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_teori_list_kategori, parent, false);
                    holder = new CategoryViewHolder(this, itemView);
                }
                return holder;
            }
            default: {
                RecyclerView.ViewHolder holder;
                // The article shape reuses ArticleAdapter's two layouts but binds them to card
                // holder classes.
                if (viewType == 1) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_native_list_artikel, parent, false);
                    holder = new NativeArticleCardViewHolder(this, itemView);
                } else {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_artikel, parent, false);
                    holder = new ArticleCardViewHolder(this, itemView);
                }
                return holder;
            }
        }
    }
}
