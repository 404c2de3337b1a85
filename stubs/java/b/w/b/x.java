// Stand-in for the obfuscated androidx SnapHelper: when a scroll comes to rest, smoothly scrolls the view that findSnapView picks to the middle of the RecyclerView.
package b.w.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x {
    RecyclerView recyclerView;
    boolean scrolled;

    /**
     * Unlike androidx SnapHelper, this sets no fling listener, so flings are not snapped and an
     * already set one raises no error; it does not snap at attach, and a null argument fails
     * rather than detaching.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    scrolled = false;
                    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                    View view = findSnapView(layoutManager);
                    if (view != null) {
                        int distance = distance(layoutManager, view);
                        if (distance != 0) {
                            boolean horizontal = layoutManager.canScrollHorizontally();
                            rv.smoothScrollBy(horizontal ? distance : 0, horizontal ? 0 : distance);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    scrolled = true;
                }
            }
        });
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /** How far the view's centre lies past the centre of the RecyclerView's padded area, along the scroll axis. */
    int distance(RecyclerView.LayoutManager layoutManager, View view) {
        int[] parent = new int[2];
        int[] child = new int[2];
        recyclerView.getLocationInWindow(parent);
        view.getLocationInWindow(child);
        if (layoutManager.canScrollHorizontally()) {
            int left = recyclerView.getPaddingLeft();
            return child[0] + view.getWidth() / 2 - (parent[0] + left + (recyclerView.getWidth() - left - recyclerView.getPaddingRight()) / 2);
        }
        int top = recyclerView.getPaddingTop();
        return child[1] + view.getHeight() / 2 - (parent[1] + top + (recyclerView.getHeight() - top - recyclerView.getPaddingBottom()) / 2);
    }
}
