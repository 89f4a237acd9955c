// Stand-in for androidx's RecyclerView: a ScrollView whose only child, getChildAt(0), is a
// vertical LinearLayout of rows. setAdapter drops the old rows and creates, adds and binds one
// holder per item (no recycling); row i is ((ViewGroup) getChildAt(0)).getChildAt(i). Rows get
// StaggeredGridLayoutManager.LayoutParams. Only one column, so the layout manager and the full
// span change nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {

    public static final int NO_POSITION = -1;

    // A row's view and the adapter position it is bound to.
    public abstract static class ViewHolder {

        public final View itemView;
        // Set by RecyclerView when the row is bound; NO_POSITION once the row is dropped.
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    // The item count, view types, holder creation and binding that RecyclerView calls.
    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public final LinearLayout rows;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public StaggeredGridLayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        for (ViewHolder holder : holders)
            holder.position = NO_POSITION;
        holders.clear();
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holders.add(holder);
            // The inflater gave the row this ScrollView's (frame) params; keep their size and
            // margins as row params.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams rowParams = params instanceof ViewGroup.MarginLayoutParams
                    ? new StaggeredGridLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) params)
                    : new StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rows.addView(holder.itemView, rowParams);
            adapter.onBindViewHolder(holder, position);
        }
    }
}
