/*
 * Holds the views of one ad-bearing article card for ContentAdapter. Like the plain card, it looks
 * up the image, title and description views and sets the title and footer fonts, and it also keeps
 * the frame that receives a native ad.
 */
package app.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.InternationalLawBook.R;

import common.Typefaces;

/**
 * Article card holder of ContentAdapter for the ad-bearing layout; keeps the ad container that
 * each bind fills with a native ad.
 */
public final class NativeArticleCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final FrameLayout adContainer;

    public NativeArticleCardViewHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView1);
        titleView = itemView.findViewById(R.id.textView1);
        titleView.setTypeface(Typefaces.forTitle(adapter.activity));
        descriptionView = itemView.findViewById(R.id.description);
        TextView footerView = itemView.findViewById(R.id.textView2);
        footerView.setTypeface(Typefaces.forFooter(adapter.activity));
        // findViewById returns null when the inflated layout has no fl_adplaceholder, which leaves
        // adContainer null.
        adContainer = itemView.findViewById(R.id.fl_adplaceholder);
    }
}
