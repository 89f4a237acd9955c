/*
 * Plain holder for ItemListAdapter rows, stored as the row's tag so its four child views are found
 * once per inflated row and reused on every later getView.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.InternationalLawBook.R;

public final class ItemViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView footerView;

    public ItemViewHolder(View itemView) {
        imageView = itemView.findViewById(R.id.imageView1);
        titleView = itemView.findViewById(R.id.textView1);
        descriptionView = itemView.findViewById(R.id.description);
        footerView = itemView.findViewById(R.id.textView2);
    }
}
