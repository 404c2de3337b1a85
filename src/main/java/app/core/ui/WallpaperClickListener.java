package app.core.ui;

import android.view.View;

import app.ui.WallpaperTarget;

import org.torsavio.content.PhotoViewActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public WallpaperClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // WallpaperTarget casts what it gets to Bitmap, so the picture is requested as one.
        c.e.a.b_2.g(activity).asBitmap().j(activity.picturePath).x(new WallpaperTarget(activity));
    }
}
