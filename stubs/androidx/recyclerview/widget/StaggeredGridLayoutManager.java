// Stand-in for androidx's StaggeredGridLayoutManager: the RecyclerView stand-in lays rows out in
// one column, so this only marks the chosen layout.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {

    public StaggeredGridLayoutManager() {
    }
}
