// Stand-in for androidx StaggeredGridLayoutManager: spanCount lanes side by side, items dealt to them in turn, each lane keeping its items' own sizes.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(orientation, spanCount);
    }
}
