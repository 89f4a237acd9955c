/*
 * Holds the same three views as ArticleViewHolder, but for the native article layout. The ad
 * placeholder is not stored here, so ArticleAdapter looks it up with findViewById on every bind.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.InternationalLawBook.R;

import common.Typefaces;

public final class NativeArticleViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public NativeArticleViewHolder(ArticleAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView1);
        titleView = itemView.findViewById(R.id.textView1);
        // Typefaces are applied once per holder, using the adapter's activity.
        titleView.setTypeface(Typefaces.forTitle(adapter.activity));
        descriptionView = itemView.findViewById(R.id.description);
        TextView footerView = itemView.findViewById(R.id.textView2);
        footerView.setTypeface(Typefaces.forFooter(adapter.activity));
    }
}
