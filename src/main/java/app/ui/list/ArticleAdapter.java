/*
 * Feeds a RecyclerView with Article rows and picks one of two row layouts by position. Both
 * layouts are filled the same way: an image from a local file, the trimmed title, and the body's
 * HTML reduced to plain text. A non-null item at position 0, 7, 14 and so on up to 63 gets the
 * native layout, which also requests an ad into its placeholder on every bind. Taps go through a
 * MenuClickListener that reads articleListener only when the row is tapped, so the listener may be
 * set after the adapter is attached.
 */
package app.ui.list;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHelper;
import app.model.Article;

import com.valrebex.InternationalLawBook.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import org.jsoup.Jsoup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ArticleAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The constructor stores the caller's list as given, and each element is cast to Article when
     * it is bound.
     */
    public final List items;
    /**
     * Read on each tap, not at bind time, and null leaves the rows inert.
     */
    public ArticleClickListener articleListener;

    public ArticleAdapter(Activity activity, ArrayList list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is returned only for non-null items at multiples of 7 below 70. Position 21 gives
        // 1 and 22 gives 0, and 70 gives 0 because the loop stops at 63.
        if (items.get(position) != null)
            for (int i = 0; i < 70; i += 7)
                if (position == i)
                    return 1;
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NativeArticleViewHolder) {
            final NativeArticleViewHolder nativeHolder = (NativeArticleViewHolder) holder;
            // Load the image
            loadImage(((Article) items.get(position)).image, nativeHolder.imageView);
            // Load the Title
            String title = ((Article) items.get(position)).title;
            nativeHolder.titleView.setText(title.trim());
            // Load the body description
            String body = ((Article) items.get(position)).content;
            // Jsoup parses the stored HTML and text() keeps only its visible text, so no tags
            // reach the TextView.
            String desc = Jsoup.parse(body).body().text();
            nativeHolder.descriptionView.setText(desc);
            // Add event click
            nativeHolder.itemView.setOnClickListener(new MenuClickListener(this, 0, holder));
            // Native Ad
            FrameLayout frameLayout = nativeHolder.itemView.findViewById(R.id.fl_adplaceholder);
            // This runs every time the row is bound, recycling included, so scrolling back to a
            // native row starts a new ad load.
            NativeAdHelper.loadNativeAd(activity, frameLayout, activity.getString(R.string.admob_native_id));
        } else {
            ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
            // Load the image
            loadImage(((Article) items.get(position)).image, articleHolder.imageView);
            // Load the Title
            String title = ((Article) items.get(position)).title;
            articleHolder.titleView.setText(title.trim());
            // Load the body description
            String body = ((Article) items.get(position)).content;
            String desc = Jsoup.parse(body).body().text();
            articleHolder.descriptionView.setText(desc);
            // Add event click
            articleHolder.itemView.setOnClickListener(new MenuClickListener(this, 1, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_view_native_list_artikel, parent, false);
            holder = new NativeArticleViewHolder(this, itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_list_artikel, parent, false);
            holder = new ArticleViewHolder(this, itemView);
        }
        return holder;
    }

    public final void loadImage(String imagePath, ImageView imageView) {
        // Check if file exists
        File file = new File(imagePath);
        // A missing file shows the bundled icon1 drawable instead.
        if (file.exists()) {
            // Load the image
            RequestManager requestManager = Glide.getRetriever(activity).get(activity);
            // Builds a Drawable request from the RequestManager's parts and loads the File into
            // the view.
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file).into(imageView);
        } else {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.icon1);
            imageView.setImageDrawable(drawable);
        }
    }

}
