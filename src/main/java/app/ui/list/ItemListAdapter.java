/*
 * Adapts a list of Article items to a BaseAdapter and reuses row views through an ItemViewHolder
 * stored as each row's tag. Fonts are read from assets once in the constructor and applied on
 * every getView. Each row shows a drawable looked up by name, the trimmed title, and the article's
 * HTML body as plain text.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.Article;

import com.valrebex.InternationalLawBook.R;

import org.jsoup.Jsoup;

import java.util.List;

public final class ItemListAdapter extends BaseAdapter {

    public final Context context;
    public final List items;
    public final Typeface lightTypeface;
    public final Typeface boldTypeface;

    public ItemListAdapter(Context ctx, List ar) {
        context = ctx;
        items = ar;
        // Both typefaces are loaded once here, not per row, so the font files are not read again
        // on each scroll.
        lightTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        boldTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public final long getItemId(int pos) {
        // Row ids come from the article's id field rather than the position, so position 3 holding
        // an article with id 42 reports 42.
        return ((Article) items.get(pos)).id;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        Context mContext = context;
        ItemViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // attached as the tag. Otherwise the tag from that earlier inflation is reused and
        // findViewById is skipped.
        if (convertView == null) {
            // Inflate a layout
            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_view, parent, false);
            holder = new ItemViewHolder(itemView);
            convertView = itemView;
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Load the image
        String imagePath = ((Article) items.get(pos)).image;
        // The image field here is a bare name, with the drawable type passed as a separate
        // argument.
        int id = mContext.getResources().getIdentifier(imagePath, "drawable", mContext.getPackageName());
        Drawable drawable = ContextCompat.getDrawable(mContext, id);
        holder.imageView.setImageDrawable(drawable);
        // Load the Title
        final TextView titleTextView = holder.titleView;
        titleTextView.setTypeface(boldTypeface);
        String title = ((Article) items.get(pos)).title;
        titleTextView.setText(title.trim());
        // Load the body description
        final TextView descriptionTextView = holder.descriptionView;
        // The description also gets the bold typeface, and the light one is used only for the
        // footer.
        descriptionTextView.setTypeface(boldTypeface);
        String body = ((Article) items.get(pos)).content;
        String desc = Jsoup.parse(body).body().text();
        descriptionTextView.setText(desc);
        // Load the footer
        holder.footerView.setTypeface(lightTypeface);

        return convertView;
    }

}
