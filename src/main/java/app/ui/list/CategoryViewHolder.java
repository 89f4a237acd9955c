/*
 * Holds the views of a regular category row and forwards taps to the adapter's category listener
 * with the row's current adapter position. The view lookups and typeface setup happen once per
 * holder, and ContentAdapter fills in the text and image when it binds the row.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.InternationalLawBook.R;

import common.Typefaces;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ContentAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public CategoryViewHolder(ContentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        imageView = view.findViewById(R.id.imageView2);
        titleView = view.findViewById(R.id.textView1);
        titleView.setTypeface(Typefaces.forTitle(adapter.activity));
        descriptionView = view.findViewById(R.id.nbArticles);
        TextView footerView = view.findViewById(R.id.textView2);
        footerView.setTypeface(Typefaces.forFooter(adapter.activity));
        // The holder registers itself once for its whole lifetime, unlike the article rows, which
        // get a new listener on each bind.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null categoryListener makes taps no-ops; any other value must be a
        // CategoryClickListener or the cast throws.
        CategoryClickListener listener = (CategoryClickListener) adapter.categoryListener;
        if (listener != null)
            listener.openCategory(getAdapterPosition());
    }
}
