package c.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import app.ads.AdManager;

/**
 * Outlined helpers shared by the app's listeners and loaders.
 */
public final class a_2 {

    public static StringBuilder a0(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder f0(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String K(String a, String b, String c) {
        return a + b + c;
    }

    public static RelativeLayout.LayoutParams f(int w, int h, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.addRule(rule);
        return params;
    }

    // Puts the item's JSON text under key and opens the intent through the locker and ad path.
    public static void v0(Object item, Intent intent, String key, Context ctx) {
        intent.putExtra(key, item.toString());
        AdManager.launchWithLocker(ctx, intent);
    }
}
