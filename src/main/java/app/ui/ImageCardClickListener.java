package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.torsavio.content.SubjectDetailActivity;

public final class ImageCardClickListener implements View.OnClickListener {
    public final AdCardAdapter.ImageCardHolder holder;

    public ImageCardClickListener(AdCardAdapter.ImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The row is looked up at click time, so a recycled holder opens its current subject.
        AdCardAdapter adapter = (AdCardAdapter) holder.getBindingAdapter();
        Context context = v.getContext();
        c.a.a.a.a_2.v0(adapter.items.optJSONObject(holder.getAbsoluteAdapterPosition()), new Intent(context, SubjectDetailActivity.class), "subject", context);
    }
}
