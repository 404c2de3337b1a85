// Stand-in for the obfuscated androidx LinearSnapHelper: the snap view is the item whose centre is nearest the RecyclerView's centre.
package b.w.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class u extends x {
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(distance(layoutManager, child));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
