// Stand-in for androidx RecyclerView: a FrameLayout around a ScrollView or HorizontalScrollView whose lanes (one per span) hold every item, created and bound whenever the adapter, the layout manager or the data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    static final int HORIZONTAL = 0;
    static final int VERTICAL = 1;

    LayoutManager layout;
    Adapter<?> adapter;
    /** One holder per adapter position, in order. */
    final List<ViewHolder> holders = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    FrameLayout scroller;
    int scrollState = SCROLL_STATE_IDLE;
    int downX, downY, lastX, lastY, pendingX, pendingY;

    /** While settling: scrolls what smoothScrollBy asked for, then reports idle once the position stops changing. */
    private final Runnable settler = new Runnable() {
        @Override
        public void run() {
            if (scrollState != SCROLL_STATE_SETTLING) {
                return;
            }
            int x = scroller.getScrollX();
            int y = scroller.getScrollY();
            if (pendingX != 0 || pendingY != 0) {
                // Each 50 ms step scrolls half of what remains, so 100 pixels go as 50, 25, 12, 6,
                // 3, 2, 1 and 1. The library uses an interpolated scroller instead.
                int stepX = pendingX / 2 != 0 ? pendingX / 2 : pendingX;
                int stepY = pendingY / 2 != 0 ? pendingY / 2 : pendingY;
                pendingX -= stepX;
                pendingY -= stepY;
                scroller.scrollBy(stepX, stepY);
            } else if (x == lastX && y == lastY) {
                setScrollState(SCROLL_STATE_IDLE);
                return;
            }
            lastX = x;
            lastY = y;
            postDelayed(this, 50);
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        // A null layout manager throws here, while the library accepts null.
        layout.recyclerView = this;
        this.layout = layout;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter<?> adapter) {
        // A null adapter throws here, while the library accepts null and clears the list.
        adapter.recyclerView = this;
        this.adapter = adapter;
        rebuild();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every in-range position has a holder, since all items are built at once. The library
        // returns null for a position that is not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Scrolls by the distance in steps, reporting settling and then idle to the scroll listeners. */
    public void smoothScrollBy(int dx, int dy) {
        pendingX = dx;
        pendingY = dy;
        settle();
    }

    void settle() {
        setScrollState(SCROLL_STATE_SETTLING);
        lastX = scroller.getScrollX();
        lastY = scroller.getScrollY();
        removeCallbacks(settler);
        postDelayed(settler, 50);
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    /** Creates, binds and adds every item; the items go round the lanes in turn. */
    void rebuild() {
        removeAllViews();
        holders.clear();
        scroller = null;
        if (layout == null || adapter == null) {
            return;
        }
        Context context = getContext();
        boolean vertical = layout.orientation == VERTICAL;
        if (vertical) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.setFillViewport(true);
            scroller = scrollView;
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            scrollView.setFillViewport(true);
            scroller = scrollView;
        }
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            for (int i = 0; i < scrollListeners.size(); i++) {
                scrollListeners.get(i).onScrolled(this, x - oldX, y - oldY);
            }
        });
        LinearLayout lanes = new LinearLayout(context);
        lanes.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < layout.spanCount; i++) {
            LinearLayout lane = new LinearLayout(context);
            lane.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            lanes.addView(lane, vertical
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        }
        scroller.addView(lanes, vertical
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addItems(adapter, lanes, vertical);
    }

    private <VH extends ViewHolder> void addItems(Adapter<VH> adapter, LinearLayout lanes, boolean vertical) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.adapter = adapter;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            holder.fillsLane = params != null && (vertical ? params.height : params.width) == LayoutParams.MATCH_PARENT;
            ((LinearLayout) lanes.getChildAt(position % layout.spanCount)).addView(holder.itemView);
            holders.add(holder);
        }
    }

    /** An item that matches its parent along the scroll axis takes the whole visible length, as in a real RecyclerView. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layout != null) {
            boolean vertical = layout.orientation == VERTICAL;
            int spec = vertical ? heightMeasureSpec : widthMeasureSpec;
            int space = MeasureSpec.getSize(spec)
                    - (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
            if (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED) {
                for (ViewHolder holder : holders) {
                    if (holder.fillsLane) {
                        MarginLayoutParams params = (MarginLayoutParams) holder.itemView.getLayoutParams();
                        if (vertical) {
                            params.height = space - params.topMargin - params.bottomMargin;
                        } else {
                            params.width = space - params.leftMargin - params.rightMargin;
                        }
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Watches touches to report dragging, then settling until the scroll (or fling) stops. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (scroller != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pendingX = 0;
                pendingY = 0;
                downX = scroller.getScrollX();
                downY = scroller.getScrollY();
            } else if (action == MotionEvent.ACTION_MOVE && scrollState != SCROLL_STATE_DRAGGING
                    && (scroller.getScrollX() != downX || scroller.getScrollY() != downY)) {
                setScrollState(SCROLL_STATE_DRAGGING);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && scrollState == SCROLL_STATE_DRAGGING) {
                settle();
            }
        }
        return handled;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;
        boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** No id (-1) unless the adapter gives one. */
        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (recyclerView != null) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            this.hasStableIds = hasStableIds;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // The list is rebuilt at once with new holders, where the library keeps its
                // holders and relays them out on the next layout pass.
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        Adapter<?> adapter;
        int position = -1;
        boolean fillsLane;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return adapter;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }

        public boolean canScrollHorizontally() {
            return orientation == HORIZONTAL;
        }

        public int getChildCount() {
            // All items are counted here, not only the attached children that the library's
            // LayoutManager reports.
            return recyclerView.holders.size();
        }

        public View getChildAt(int index) {
            return recyclerView.holders.get(index).itemView;
        }

        /** The adapter position of an item view, or -1 for any other view. */
        public int getPosition(View view) {
            for (ViewHolder holder : recyclerView.holders) {
                if (holder.itemView == view) {
                    return holder.position;
                }
            }
            return -1;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
