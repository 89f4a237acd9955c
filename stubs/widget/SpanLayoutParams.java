// Stand-in for androidx's StaggeredGridLayoutManager.LayoutParams: a list row's layout params
// with the fullSpan flag.
package widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SpanLayoutParams extends LinearLayout.LayoutParams {

    public boolean fullSpan;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
