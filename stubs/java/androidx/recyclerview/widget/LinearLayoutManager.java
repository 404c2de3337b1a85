// Stand-in for androidx LinearLayoutManager: one lane of items, vertical unless orientation 0 (horizontal) is given.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public LinearLayoutManager(Context context) {
        super(RecyclerView.VERTICAL, 1);
    }

    /** Items always run in adapter order: the code passes reverseLayout false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, 1);
    }
}
