// Stand-in for androidx's StaggeredGridLayoutManager: the RecyclerView stand-in lays rows out in
// one vertical column, so this only marks the chosen layout.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
    }
}
