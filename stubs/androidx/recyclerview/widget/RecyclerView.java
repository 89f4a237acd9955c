// Stand-in for androidx's RecyclerView: a ScrollView whose only child, getChildAt(0), is a
// vertical LinearLayout of rows. setAdapter drops the old rows and creates, adds and binds one
// holder per item (no recycling); row i is ((ViewGroup) getChildAt(0)).getChildAt(i). Rows get
// widget.SpanLayoutParams. Only one column, so the layout manager and fullSpan change nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import widget.RecyclerAdapter;
import widget.SpanLayoutParams;

public class RecyclerView extends ScrollView {

    public static final int NO_POSITION = -1;

    public final LinearLayout rows;
    public final ArrayList<e_2> holders = new ArrayList<>();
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

    public void setAdapter(RecyclerAdapter adapter) {
        for (e_2 holder : holders)
            holder.position = NO_POSITION;
        holders.clear();
        rows.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            e_2 holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holders.add(holder);
            // The inflater gave the row this ScrollView's (frame) params; keep their size and
            // margins as row params.
            ViewGroup.LayoutParams params = holder.y.getLayoutParams();
            SpanLayoutParams rowParams = params instanceof ViewGroup.MarginLayoutParams
                    ? new SpanLayoutParams((ViewGroup.MarginLayoutParams) params)
                    : new SpanLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rows.addView(holder.y, rowParams);
            adapter.onBindViewHolder(holder, position);
        }
    }
}
