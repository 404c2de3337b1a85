/*
 * Sets the device wallpaper from the image handed to its d callback and reports the outcome with a
 * short toast.
 */
package app.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import java.io.IOException;

import org.torsavio.content.PhotoViewActivity;

public class WallpaperTarget extends c.e.a.q.j.c_2 {
    public final PhotoViewActivity activity;

    public WallpaperTarget(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object resource, c.e.a.q.k.b_2 transition) {
        // The resource is cast to Bitmap, so this target must receive bitmaps or the cast throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        try {
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show();
            // Returning here keeps the success toast from showing after a failed setBitmap.
            return;
        }

        Toast.makeText(activity, "Wallpaper set!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c(Drawable errorDrawable) {

    }
}
