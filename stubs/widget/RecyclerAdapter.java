// Stand-in for androidx's RecyclerView.Adapter: the item count, view types, holder creation and
// binding that RecyclerView calls.
package widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

public abstract class RecyclerAdapter {

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract void onBindViewHolder(e_2 holder, int position);

    public abstract e_2 onCreateViewHolder(RecyclerView parent, int viewType);
}
