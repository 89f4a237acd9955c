/*
 * Holds the views of a native category row, including the frame that ContentAdapter fills with a
 * native ad, and routes taps to the adapter's category listener. Every view is looked up once in
 * the constructor, and the row is bound in ContentAdapter.
 */
package app.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.InternationalLawBook.R;

import common.Typefaces;

public final class NativeCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ContentAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final FrameLayout adContainer;

    public NativeCategoryViewHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.imageView2);
        titleView = itemView.findViewById(R.id.textView1);
        titleView.setTypeface(Typefaces.forTitle(adapter.activity));
        descriptionView = itemView.findViewById(R.id.nbArticles);
        TextView footerView = itemView.findViewById(R.id.textView2);
        footerView.setTypeface(Typefaces.forFooter(adapter.activity));
        itemView.setOnClickListener(this);
        // This is the view that ContentAdapter passes to the ad populator on each bind.
        adContainer = itemView.findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up on every click, so setting categoryListener after holders
        // exist still takes effect; a non-null value must be a CategoryClickListener.
        CategoryClickListener listener = (CategoryClickListener) adapter.categoryListener;
        // The listener receives getAdapterPosition() as returned, which is
        // RecyclerView.NO_POSITION (-1) for a holder not currently bound.
        if (listener != null)
            listener.openCategory(getAdapterPosition());
    }
}
