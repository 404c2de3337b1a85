/*
 * Animates the first carousel card's layoutOne view to full scale over 350 ms with an accelerating
 * curve.
 */
package app.ui;

import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import org.torsavio.content.SubjectCarouselActivity;

import toca.life.mars.R;

public final class ScaleInRunnable implements Runnable {
    public final SubjectCarouselActivity activity;

    public ScaleInRunnable(SubjectCarouselActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(0);
        // findViewHolderForAdapterPosition returns null while position 0 is not laid out, and in
        // that case nothing is animated.
        if (holder != null) {
            holder.itemView.findViewById(R.id.layoutOne).animate().scaleY(1).scaleX(1).setDuration(350).setInterpolator(new AccelerateInterpolator()).start();
        }
    }
}
