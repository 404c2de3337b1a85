// Stand-in for the obfuscated Glide entry point: each factory returns an ImageManager that loads on a small background pool.
package c.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class b_2 {
    public static ImageManager e(Context context) {
        return new ImageManager(context);
    }

    public static ImageManager f(View view) {
        return new ImageManager(view.getContext());
    }

    public static ImageManager g(Activity activity) {
        return new ImageManager(activity);
    }
}
