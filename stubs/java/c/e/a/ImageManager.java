// Stand-in for Glide's request manager (obfuscated, never named by the code): j(String) loads a URL or file path, i(int) a resource.
package c.e.a;

import android.content.Context;

public class ImageManager {
    final Context context;

    ImageManager(Context context) {
        this.context = context;
    }

    /** Every load is decoded as a Bitmap, so this keeps the same manager. */
    public ImageManager asBitmap() {
        return this;
    }

    /** A URL with a scheme (http, https, file) is streamed; anything else is read as a file path. */
    public ImageRequest j(String model) {
        return new ImageRequest(context, model);
    }

    public ImageRequest i(int resourceId) {
        return new ImageRequest(context, resourceId);
    }
}
