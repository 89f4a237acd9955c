// Stand-in for androidx's StaggeredGridLayoutManager: the RecyclerView stand-in lays rows out in
// one vertical column, so this only marks the chosen layout.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class StaggeredGridLayoutManager {

    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
    }

    // A list row's layout params with the full-span flag.
    public static class LayoutParams extends LinearLayout.LayoutParams {

        public boolean fullSpan;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            this.fullSpan = fullSpan;
        }
    }
}
