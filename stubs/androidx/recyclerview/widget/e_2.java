// Stand-in for androidx's RecyclerView.ViewHolder: a row's view and the adapter position it is
// bound to.
package androidx.recyclerview.widget;

import android.view.View;

public class e_2 {

    public final View y;
    // Set by RecyclerView when the row is bound; NO_POSITION once the row is dropped.
    int position = RecyclerView.NO_POSITION;

    public e_2(View itemView) {
        y = itemView;
    }

    public final int c() {
        return position;
    }
}
