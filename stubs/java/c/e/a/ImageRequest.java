// Stand-in for Glide's request builder (obfuscated, never named by the code): decodes off the main thread and delivers on the main looper.
package c.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class ImageRequest {
    static final ExecutorService POOL = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    final Context context;
    /** A String (URL or file path) or an Integer (resource id). */
    final Object model;
    int placeholder;
    int error;

    ImageRequest(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Placeholder resource, shown as soon as the request starts. */
    public ImageRequest i(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Error resource, shown when the load fails. */
    public ImageRequest e(int resourceId) {
        error = resourceId;
        return this;
    }

    public void x(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        load(bitmap -> {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else if (error != 0) {
                view.setImageResource(error);
            }
        });
    }

    public void x(c.e.a.q.j.c_2 target) {
        load(bitmap -> {
            if (bitmap != null) {
                target.d(bitmap, null);
            } else {
                target.c(error != 0 ? context.getDrawable(error) : null);
            }
        });
    }

    /** Decodes on the pool and hands the bitmap, or null on failure, to the receiver on the main thread. */
    void load(Consumer<Bitmap> receiver) {
        POOL.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode();
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> receiver.accept(result));
        });
    }

    Bitmap decode() throws Exception {
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        }
        String path = (String) model;
        if (path != null && path.contains("://")) {
            try (InputStream in = new URL(path).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }
        return BitmapFactory.decodeFile(path);
    }
}
