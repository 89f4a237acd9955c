/*
 * Caches the image, title and description views of a plain article row and applies the title and
 * footer typefaces once, when the holder is created; the footer is styled but not kept.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.InternationalLawBook.R;

import common.Typefaces;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public ArticleViewHolder(ArticleAdapter adapter, View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView1);
        titleView = itemView.findViewById(R.id.textView1);
        // The adapter is used only for its activity, which Typefaces needs.
        titleView.setTypeface(Typefaces.forTitle(adapter.activity));
        descriptionView = itemView.findViewById(R.id.description);
        TextView footerView = itemView.findViewById(R.id.textView2);
        footerView.setTypeface(Typefaces.forFooter(adapter.activity));
    }
}
